// Stand-in for Lottie's RenderMode enum (the first commit's RenderModeSwitchMap reads it).
package com.airbnb.lottie;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
