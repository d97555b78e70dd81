package com.pelvavex.photosuit.dialog;

/**
 * Told by DownloadDialog when the user cancels; isCancel is true when the task was still running.
 */
public interface DialogCancelListener {
    /**
     * False when no task was set or the task had already finished.
     */
    void responce(Boolean isCancel);
}
