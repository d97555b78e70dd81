/*
 * Downloads one sticker zip, chosen by a position that indexes both the URL list and the file-name
 * list, into the stickers folder under the base path, then unpacks it into that same folder on a
 * second background task. The setup in onPreExecute must run before doInBackground, because it
 * fills the path fields the download and extraction read. A shared failed flag carries errors from
 * each background step to the matching onPostExecute, which calls either the next step or
 * onTaskFail. The optional progress dialog is shown for each step in turn and dismissed at each
 * step's end.
 */
package com.pelvavex.async;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.dialog.DialogCancelListener;
import com.pelvavex.photosuit.dialog.DownloadDialog;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Downloads one sticker zip, chosen by position, into the stickers folder and then unpacks it
 * there with a second task. The listener is called as onTaskStarted, then onTaskRunning several
 * times, then onTaskCompleted once extraction ends, or onTaskFail if the download or the
 * extraction failed or the download was cancelled.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, String, Void> {
    private static final String TAG = "DownloadFramesFromServerAsync";
    /**
     * Context passed to the dialog and used to build the server base URL.
     */
    private final Context context;
    /**
     * Index into both AdUnitIds.stickerZipUrls and AdUnitIds.stickerZipNames, so it must be in
     * range for both arrays.
     */
    private final int position;
    private boolean dialogShow = false;
    private String UnZiproot;
    private String Ziproot;
    private DownloadDialog dialog;
    private String frameRootFolder;
    private File frameRootDir;
    private String filename = "stickers";

    private ArrayList<File> fileList = new ArrayList<>();
    private int TotalFileCount = -1;
    private int TotalFileCountFromPref = 0;
    /**
     * Set from the background thread by doInBackground or extractFolder and read in onPostExecute,
     * which runs after doInBackground has returned.
     */
    private boolean failed = false;
    private OnTaskStateListner onTaskStateListner;

    public DownloadStickerFromServerAsync(Context context, boolean showDialog, int position, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = showDialog;
        this.onTaskStateListner = onTaskStateListner;
        this.position = position;

        // The dialog is made non-cancelable, so cancel(true) from its own listener is the only way
        // to stop the task; AsyncTask then calls onCancelled instead of onPostExecute.
        if (showDialog) {
            dialog = new DownloadDialog(context, "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean iscancel) {
                    Logger.logInfo(TAG, "dialogCancelListener::" + iscancel);
                    if (iscancel) {
                        DownloadStickerFromServerAsync.this.cancel(true);
                    }
                }
            });
            dialog.setTask(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @SuppressLint("LongLogTag")
    private void initPathForFrames() {
        frameRootFolder = AppConstants.BASE_PATH + filename;
        UnZiproot = AppConstants.BASE_PATH + filename;
        Ziproot = frameRootFolder + "/" + AdUnitIds.stickerZipNames[position];

        frameRootDir = new File(frameRootFolder);
        if (!frameRootDir.exists()) {
            frameRootDir.mkdirs();
        }
    }

    /**
     * Unpacks every entry of zipFile under extractFolder. Any exception is logged and stops the
     * remaining entries, and sets failed, so the listener gets onTaskFail.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        File f = new File(zipFile);
        try (ZipFile zip = new ZipFile(f)) {
            new File(extractFolder).mkdir();
            // The trailing separator makes the prefix test exact, so a sibling folder such as
            // "stickers2" does not pass as being inside "stickers"; an entry "../x.png" resolves
            // outside the root and fails the test.
            String extractRootPath = new File(extractFolder).getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(extractFolder, currentEntry);
                // skip entries that would be written outside the target folder
                if (!destFile.getCanonicalPath().startsWith(extractRootPath)) {
                    continue;
                }
                // Directory entries need no writing of their own: every file entry creates its own
                // parent folders here.
                File destinationParent = destFile.getParentFile();

                // create the parent directory structure if needed
                destinationParent.mkdirs();


                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zip
                            .getInputStream(entry));
                    int currentByte;
                    // establish buffer for writing file
                    byte data[] = new byte[2048];


                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos,
                            2048);

                    // read and write until last byte is encountered
                    try {
                        while ((currentByte = is.read(data, 0, 2048)) != -1) {
                            dest.write(data, 0, currentByte);
                        }
                        dest.flush();
                    } finally {
                        dest.close();
                        is.close();
                    }
                }



            }
        } catch (Exception e) {
            Logger.logInfo(TAG, "ERROR: " + e.getMessage());
            failed = true;
        }

    }


    /**
     * Extraction runs on its own AsyncTask, started only from the download's onPostExecute, so the
     * zip file is complete before unpacking starts; the listener gets onTaskRunning again and the
     * dialog is shown anew.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                onTaskStateListner.onTaskRunning();
                if (dialogShow) {
                    dialog.show();
                }
            }

            @Override
            public Void doInBackground(Void... arg0) {
                // Called on the background thread, so listener implementations must not touch
                // views directly from onTaskRunning.
                onTaskStateListner.onTaskRunning();
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // failed is still the flag from the download step, which was false to get here, so
                // only an extraction error sets it now.
                if (failed) {
                    onTaskStateListner.onTaskFail();
                } else {
                    onTaskStateListner.onTaskCompleted();
                }
                if (dialogShow) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onProgressUpdate(String... progress) {
                Logger.logDebug("Extract File Async", progress[0]);
                if (dialogShow) {
                    dialog.updateProgress(Integer.parseInt(progress[0]));
                }
            }
        }.execute();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        initPathForFrames();
        if (dialogShow) {
            dialog.show();
        }
        // initPathForFrames runs first in onPreExecute because the download in doInBackground
        // writes to Ziproot.
        onTaskStateListner.onTaskStarted();
    }

    @Override
    public Void doInBackground(Void... params) {
        onTaskStateListner.onTaskRunning();

        try {
            // The connection opened here only supplies the content length; url.openStream below
            // opens a second connection for the bytes.
            URL url = new URL(ApiClient.getBaseUrl(context) + AdUnitIds.stickerZipUrls[position]);
            URLConnection conection = url.openConnection();
            conection.connect();
            // this will be useful so that you can show a tipical 0-100% progress bar
            int lenghtOfFile = conection.getContentLength();
            Logger.logDebug("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
            // download the file
            try (InputStream input = new BufferedInputStream(url.openStream());
                 OutputStream output = new FileOutputStream(Ziproot)) {
                byte data[] = new byte[1024];
                long total = 0;
                int count = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
            }
        } catch (Exception e) {
            Logger.logException(e);
            failed = true;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        // The progress dialog is dismissed here and shown again by extractZIP, which runs only
        // when the download succeeded; a failed one goes to onTaskFail.
        onTaskStateListner.onTaskRunning();
        if (dialogShow) {
            dialog.dismiss();
        }
        if (failed) {
            onTaskStateListner.onTaskFail();
        } else {
            extractZIP();
        }
    }

    @Override
    public void onCancelled() {
        // Cancelled from the dialog: the download stops without extraction.
        onTaskStateListner.onTaskFail();
    }

    @Override
    public void onProgressUpdate(String... progress) {
        Logger.logDebug("Download File Async", progress[0]);
        if (dialogShow) {
            dialog.updateProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * Callbacks in order onTaskStarted, then onTaskRunning at each stage, then either
     * onTaskCompleted or onTaskFail; some onTaskRunning calls come from a background thread.
     */
    public interface OnTaskStateListner {
        public void onTaskStarted();

        public void onTaskRunning();

        public void onTaskCompleted();

        public void onTaskFail();
    }
}
