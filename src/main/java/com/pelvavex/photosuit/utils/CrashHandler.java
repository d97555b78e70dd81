package com.pelvavex.photosuit.utils;

import android.app.Activity;

/**
 * Logs an uncaught exception with the screen it happened on, then hands it to the handler that
 * was in place before, so the process ends as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String screen;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Activity activity) {
        screen = activity.getClass().getSimpleName();
        // Installed again by each new start screen: keep the handler from before the first one.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Logged before handing on, because the previous handler may end the process and nothing
        // after that call would run.
        Logger.d("CrashHandler", "Uncaught in " + screen + " on " + thread.getName());
        Logger.logException(e);
        // Null when no default handler existed before the first CrashHandler; the exception is
        // then only logged.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
