package com.pelvavex.photosuit.compat;

import android.annotation.TargetApi;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.os.Build;

/**
 * The user action (Android 10+) that lets the user grant access to a media file the app may not
 * change, such as a picture it saved before a reinstall.
 */
@TargetApi(Build.VERSION_CODES.Q)
public class SecurityIntentHelper {

    /**
     * Call this only on Android 10 or later, where RecoverableSecurityException exists.
     */
    public static RemoteAction getUserAction(RecoverableSecurityException exception) {
        return exception.getUserAction();
    }

    /**
     * Same action as getUserAction.
     */
    public static RemoteAction fromSecurityException(RecoverableSecurityException exception) {
        return getUserAction(exception);
    }
}
