package com.pelvavex.photosuit.utils;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

/**
 * Static logging facade. Messages may be null (for example e.getMessage()), so they are turned
 * into text before they reach Log.
 */
public class Logger {

    private static final String TAG = "PhotoSuit";

    /**
     * debug, logDebug and log(String, String) all route here.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /**
     * Both Exception overloads forward to logException under the app's own tag.
     */
    public static void log(Exception e) {
        logException(e);
    }

    public static void error(Exception e) {
        logException(e);
    }

    /**
     * Error with the caller's tag. The context only names where it happened.
     */
    public static void e(Context context, String tag, Exception e) {
        // Concatenation turns a null message into the text "null", so this line needs no
        // String.valueOf.
        Log.e(tag, context.getClass().getSimpleName() + ": " + e.getMessage(), e);
    }

    public static void logError(Context context, String tag, Exception e) {
        e(context, tag, e);
    }

    /**
     * Logs a status line and shows it in the given text view.
     */
    public static void showStatus(String msg, TextView textView) {
        d(TAG, msg);
        // Touches a view, so it must be called on the main thread.
        textView.setText(msg);
    }
}
