package core.common.ui.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Plays an anim resource on a view.
 */
public class AdConfig {

    public static void startAnimation(Context context, int animRes, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }
}
