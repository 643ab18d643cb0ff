package com.telralia.royalphotoframeeditor.Activity;

/**
 * The splash screen's way on: the config and app-open callbacks call proceed(), which runs the
 * route the splash screen gives in onConfigLoaded().
 */
public interface SplashScreenTarget {
    void onConfigLoaded();

    default void proceed() {
        onConfigLoaded();
    }
}
