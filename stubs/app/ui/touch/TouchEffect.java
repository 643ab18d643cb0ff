// Stand-in for a touch-effect helper under another name: applyTo(View) attaches
// ext.ui.press.PressEffect.
package app.ui.touch;

import android.view.View;

import ext.ui.press.PressEffect;

public class TouchEffect {
    public static PressEffect applyTo(View view) {
        return PressEffect.attach(view);
    }
}
