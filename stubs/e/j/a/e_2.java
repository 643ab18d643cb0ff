// Stand-in for a press-effect helper under another name: ext.ui.press.PressEffect, with
// e(View) to attach it and d(listener) to hand on the click.
package e.j.a;

import android.view.View;

import ext.ui.press.PressEffect;

public class e_2 extends PressEffect {
    public e_2(View view) {
        super(view);
    }

    public static e_2 e(View view) {
        return new e_2(view);
    }

    public void d(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
