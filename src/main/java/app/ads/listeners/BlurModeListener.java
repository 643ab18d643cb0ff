/*
 * Turns the checked radio button into a blur style on the editor's preview text. The none option
 * clears the text paint's mask filter. The four other options each pass one BlurMaskFilter.Blur
 * style to EditingActivity.applyBlur. An id outside these five leaves the text as it is.
 */
package app.ads.listeners;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.RadioGroup;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;
import com.telralia.royalphotoframeeditor.R;

public class BlurModeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditingActivity activity;

    public BlurModeListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // These are separate if checks rather than else-if, but resource ids are distinct, so at
        // most one branch runs per change.
        if (checkedId == R.id.rb_none) {
            // A software layer, since mask filters such as blur are not drawn on
            // hardware-accelerated canvases on many API levels.
            activity.previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            activity.previewText.getPaint().setMaskFilter(null);
        }
        if (checkedId == R.id.rb_inner) {
            EditingActivity.applyBlur(activity, activity.previewText, BlurMaskFilter.Blur.INNER);
        }
        if (checkedId == R.id.rb_normal) {
            EditingActivity.applyBlur(activity, activity.previewText, BlurMaskFilter.Blur.NORMAL);
        }
        if (checkedId == R.id.rb_outer) {
            EditingActivity.applyBlur(activity, activity.previewText, BlurMaskFilter.Blur.OUTER);
        }
        if (checkedId == R.id.rb_solid) {
            EditingActivity.applyBlur(activity, activity.previewText, BlurMaskFilter.Blur.SOLID);
        }
    }
}
