package com.pelvavex.photosuit.download;

/**
 * DownloadCallback under the name some screens use.
 */
public interface DownloadListener extends DownloadCallback {
}
