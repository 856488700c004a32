package com.bluetooth;

/**
 * Values shared between the screens, the packet handler and the timer. Text sizes start at the
 * values that MainControlActivity computes for a 2560 pixel wide display.
 */
public class Constant {
    /** Source mode: 1 AM, 2-3 FM, 4-6 SiriusXM, 7 weather, 8 Bluetooth, 9-10 USB1, 11-12 USB2, 13-14 AUX; -1 redoes the setup. */
    public static int mode = 0;
    public static int menuLevel = 0;
    public static boolean batteryShown = false;
    public static int disconnectsHandled = 0;
    public static int openPanel = 0;
    public static int siriusPresetPage = 0;
    public static int siriusPreset = 0;
    /** FM PTY category page, 1 to 6. */
    public static int ptyPage = 1;
    public static int selectedPosition = -1;
    public static int sourceIndex = 0;
    /** Keeps the CommandChannel thread reading. */
    public static boolean running = false;
    /** Launch counter. */
    public static int status = 0;
    public static int textSize = 38;
    public static int smallTextSize = 16;
    public static int mediumTextSize = 19;
    public static int largeTextSize = 22;
    public static int labelTextSize = 25;
    public static int hitsTextSize = 27;
    public static int titleViewTextSize = 53;
    public static int largeTitleViewTextSize = 82;
    public static int titleTextSize = 53;
    public static int messageTextSize = 53;
}
