/*
 * Chains two animations on one view: when the animation this listener watches starts, the view
 * becomes visible, and when it ends, the zoom_out animation is started on the same view.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.AdsClass.CustomIntAds_Activity;
import com.telralia.royalphotoframeeditor.R;

public class ZoomOutAnimationListener implements Animation.AnimationListener {
    public final CustomIntAds_Activity activity;
    public final View view;

    public ZoomOutAnimationListener(CustomIntAds_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation zoomOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
        // Keeps the view in zoom_out's final state after it ends instead of snapping back.
        zoomOutAnimation.setFillAfter(true);
        view.startAnimation(zoomOutAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
