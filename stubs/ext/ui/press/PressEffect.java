// Stand-in for a press-effect helper: while a finger is on the view it shrinks a little, and
// the click listener goes to the view, so the view's own click runs it.
package ext.ui.press;

import android.view.MotionEvent;
import android.view.View;

public class PressEffect implements View.OnTouchListener {
    public static final float PRESSED_SCALE = 0.95f;

    public final View view;

    public PressEffect(View view) {
        this.view = view;
        view.setOnTouchListener(this);
    }

    public static PressEffect attach(View view) {
        return new PressEffect(view);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(PRESSED_SCALE);
                v.setScaleY(PRESSED_SCALE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
            default:
                break;
        }
        // Not consumed: the view still handles the touch and performs its click.
        return false;
    }
}
