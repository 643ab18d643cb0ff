package com.airbnb.lottie;

public class RenderModeSwitchMap
{
    // Maps a RenderMode ordinal to its case number in switches over RenderMode
    public static final int[] RENDER_MODE_CASES;

    static
    {
        RenderMode.values();
        // Holds three ordinals; an unset entry stays 0, matching no case.
        RENDER_MODE_CASES = new int[3];
        try
        {
            RENDER_MODE_CASES[1] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            RENDER_MODE_CASES[2] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // Ordinal 0 gets case 3, so cases don't follow ordinal order.
            RENDER_MODE_CASES[0] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
