package com.telralia.royalphotoframeeditor;

import android.app.Activity;
import android.content.Intent;

import com.telralia.royalphotoframeeditor.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import configserver.ConfigServer;

/**
 * The README's start command (not part of the test run): starts the config server stand-in on loopback,
 * launches the launcher activity, runs the main looper through the splash delays, prints each screen
 * reached and writes target/start-screen.png of the screen it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            System.out.println("Config server at " + server.url());
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            Intent next;
            while ((next = AppRun.nextScreen(screen, 10000)) != null) {
                System.out.println("Config values stored: " + screen.getSharedPreferences("ADS USER PREFS", 0).getAll().size());
                screen = AppRun.open(next);
                System.out.println("Screen: " + screen.getClass().getSimpleName());
            }
            AppRun.screenshot(screen, "target/start-screen.png");
            System.out.println("Rests on " + screen.getClass().getSimpleName() + "; picture in target/start-screen.png");
        } finally {
            server.stop();
        }
    }
}
