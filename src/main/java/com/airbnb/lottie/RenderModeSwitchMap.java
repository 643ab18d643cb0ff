package com.airbnb.lottie;

public class RenderModeSwitchMap
{
    // Maps a RenderMode ordinal to its case number in switches over RenderMode
    public static final int[] RENDER_MODE_CASES;

    static
    {
        // One entry per ordinal; an unset entry stays 0, matching no case.
        RENDER_MODE_CASES = new int[RenderMode.values().length];
        try
        {
            RENDER_MODE_CASES[RenderMode.HARDWARE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            RENDER_MODE_CASES[RenderMode.SOFTWARE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // AUTOMATIC, ordinal 0, gets case 3, so cases don't follow ordinal order.
            RENDER_MODE_CASES[RenderMode.AUTOMATIC.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
