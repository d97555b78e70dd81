package com.pelvavex.photosuit.download;

import com.android.objects.MyQueue;

/**
 * Told by DownloadTask, on the main thread, whether the queue's picture was downloaded.
 */
public interface DownloadCallback {
    /**
     * False when every attempt failed. A cancelled task never calls this.
     */
    void onDownloadFinished(Boolean result, MyQueue queue);
}
