package com.pelvavex.photosuit.download;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.objects.MyQueue;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the idea picture queue.photo from the server into the downloads folder
 * (AppUtils.getDownloadDirectory), under its server file name, trying up to attempts times. The
 * picture is written to a hidden file first and renamed when complete, so isDownloaded never sees
 * half a picture. The listener gets the result, after the callback's onTaskCompleted.
 */
public class DownloadTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "DownloadTask";
    private final Activity activity;
    private final MyQueue queue;
    private final int attempts;
    private final DownloadCallback listener;
    private final TaskCallback callback;

    public DownloadTask(Activity activity, MyQueue queue, int attempts, DownloadCallback listener, TaskCallback callback) {
        this.activity = activity;
        this.queue = queue;
        this.attempts = attempts;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        callback.onTaskStarted();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        File folder = new File(AppUtils.getDownloadDirectory(activity, true));
        File target = new File(folder, queue.photo.file);
        // The leading dot hides the partial file, and the .part name keeps it apart from the
        // target. An interrupted download therefore never leaves a file under the target name.
        File part = new File(folder, "." + queue.photo.file + ".part");
        // attempts of 0 or less returns false without any request. Cancelling stops the loop
        // before the next attempt, not during one.
        for (int i = 0; i < attempts && !isCancelled(); i++) {
            // Runs once per attempt, so onTaskRunning is called once per try.
            publishProgress();
            try (InputStream input = new URL(ApiClient.getImageUrl(activity, queue.photo, 0, false)).openStream();
                 OutputStream output = new FileOutputStream(part)) {
                byte[] data = new byte[8192];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                Logger.logException(e);
                // The next attempt's FileOutputStream starts the part file over, since it opens
                // without append.
                continue;
            }
            // If the rename fails, the whole download is tried again.
            if (part.renameTo(target)) {
                return true;
            }
        }
        // Reached only on failure. It removes any partial file.
        part.delete();
        return false;
    }

    @Override
    public void onProgressUpdate(Void... values) {
        callback.onTaskRunning();
    }

    @Override
    public void onPostExecute(Boolean result) {
        Logger.logDebug(TAG, queue.photo.file + " downloaded: " + result);
        // The callback runs before the listener, so the caller's task state is updated before it
        // handles the result.
        callback.onTaskCompleted();
        listener.onDownloadFinished(result, queue);
    }

    public interface TaskCallback {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();
    }

    /**
     * TaskCallback under the name some screens use.
     */
    public interface TaskListener extends TaskCallback {
    }
}
