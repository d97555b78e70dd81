package com.pelvavex.photosuit.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.pelvavex.photosuit.R;

/**
 * Shows the app's alert dialogs. Only the last dialog is kept, so a screen can ask whether it is
 * still showing and dismiss it, for example when the connection comes back.
 */
public class AlertHelper {
    /**
     * Only the last shown dialog. Each show replaces it, so only that one can be queried or
     * dismissed.
     */
    private AlertDialog dialog;

    public void showMessage(Activity activity, String message) {
        show(activity, new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null));
    }

    public void showAlert(Activity activity, String message) {
        showMessage(activity, message);
    }

    /**
     * Connection errors. "Settings" opens the network settings for request 111, which the screens
     * answer by retrying.
     */
    public void showAlert(final Activity activity, String title, String message) {
        show(activity, new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.btn_settings, (d, which) ->
                        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 111)));
    }

    public void showMessageWithTitle(Activity activity, String title, String message) {
        showAlert(activity, title, message);
    }

    public void showTitledMessage(Activity activity, String title, String message) {
        showAlert(activity, title, message);
    }

    /**
     * Status message such as "no service". With finishOnOk the OK button also closes the screen.
     */
    public void showAlert(final Activity activity, String message, boolean cancelable, final boolean finishOnOk) {
        show(activity, new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (finishOnOk) {
                        activity.finish();
                    }
                }));
    }

    public void showStatusDialog(Activity activity, String message, boolean cancelable, boolean finishOnOk) {
        showAlert(activity, message, cancelable, finishOnOk);
    }

    public void showMessage(Activity activity, String message, boolean cancelable, boolean finishOnOk) {
        showAlert(activity, message, cancelable, finishOnOk);
    }

    /**
     * updateApp 1 offers the update, 2 requires it: the dialog then has no "later" and can't be
     * cancelled.
     */
    public void showUpdateDialog(final Activity activity, int updateApp, final String updateUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.update_title)
                .setMessage(R.string.update_message).setCancelable(updateApp != 2)
                .setPositiveButton(R.string.btn_update, (d, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))));
        if (updateApp != 2) {
            builder.setNegativeButton(R.string.btn_later, null);
        }
        show(activity, builder);
    }

    /**
     * The storage permission was denied for good: only the app's settings page can grant it now.
     */
    public void showPermissionDeniedDialog(final Activity activity) {
        show(activity, new AlertDialog.Builder(activity).setMessage(R.string.permission_denied_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.btn_settings, (d, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)))));
    }

    public boolean isShowing() {
        // False before the first show and after a dismiss.
        return dialog != null && dialog.isShowing();
    }

    public boolean isAlertShowing() {
        return isShowing();
    }

    public void dismiss() {
        // Does nothing when no dialog is showing.
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissAlert() {
        dismiss();
    }

    private void show(Activity activity, AlertDialog.Builder builder) {
        // Any dialog still up is closed first, so dialogs never stack and none is left open
        // untracked.
        dismiss();
        dialog = builder.show();
    }
}
