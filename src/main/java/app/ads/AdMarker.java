package app.ads;

import com.telralia.royalphotoframeeditor.Activity.SplashScreenTarget;

/**
 * Declares no members of its own; onConfigLoaded and proceed come from SplashScreenTarget.
 */
public interface AdMarker extends SplashScreenTarget {
}
