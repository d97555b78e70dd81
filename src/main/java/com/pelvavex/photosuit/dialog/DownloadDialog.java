package com.pelvavex.photosuit.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Progress bar (0-100) for a pack download. Back and outside touches are turned off by the
 * callers, so its cancel button is the only way out; it tells the listener whether the task it
 * belongs to was still running.
 */
public class DownloadDialog extends ProgressDialog {
    private AsyncTask<?, ?, ?> task;

    public DownloadDialog(Context context, String title, final DialogCancelListener listener) {
        super(context);
        setTitle(title);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Without setTask, or after the task finished, this reports false. The button
                // closes the dialog either way.
                listener.responce(task != null && task.getStatus() != AsyncTask.Status.FINISHED);
            }
        });
    }

    public void setTask(AsyncTask<?, ?, ?> task) {
        // Until this is called, cancel reports false.
        this.task = task;
    }

    public void setTaskOwner(AsyncTask<?, ?, ?> task) {
        setTask(task);
    }

    public void updateProgress(int progress) {
        setProgress(progress);
    }
}
