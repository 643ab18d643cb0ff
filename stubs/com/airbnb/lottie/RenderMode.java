// Stand-in for Lottie's RenderMode enum (RenderModeSwitchMap reads it).
package com.airbnb.lottie;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
