package com.pelvavex.photosuit.utils;

/**
 * Back-to-exit timing: a back press within 2 seconds of the previous one exits at once.
 */
public class ExitChecker {

    private static final long EXIT_INTERVAL = 2000;
    private static long lastPress;

    public static boolean canExit() {
        long now = System.currentTimeMillis();
        // lastPress starts at 0, so a first press only arms the timer. Every press resets it, exit
        // or not.
        boolean exit = now - lastPress < EXIT_INTERVAL;
        lastPress = now;
        return exit;
    }
}
