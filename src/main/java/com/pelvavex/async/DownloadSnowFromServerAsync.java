/*
 * Downloads a zip from a fixed path under the ApiClient base URL and keeps it as snow.zip inside
 * APP_FOLDER_PATH + "snow". A clean download is followed by a second AsyncTask that unpacks the
 * zip into that same folder. The tasks share the paths set in onPreExecute, the optional
 * DownloadDialog, and the failed flag, which either stage can set and which decides the last
 * listener call. onTaskRunning runs on the worker thread; onTaskStarted, onTaskCompleted and
 * onTaskFail run on the main thread.
 */
package com.pelvavex.async;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.dialog.DialogCancelListener;
import com.pelvavex.photosuit.dialog.DownloadDialog;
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
 * Downloads the snow zip into APP_FOLDER_PATH + "snow", then unpacks it in a second task. The
 * listener gets onTaskCompleted after extraction finishes, or onTaskFail if the download or the
 * extraction failed or the download was cancelled.
 */
public class DownloadSnowFromServerAsync extends AsyncTask<Void, String, Void> {
    private static final String TAG = "DownloadSnowFromServerAsync";
    private final Context context;
    /**
     * Null unless dialogShow is true; each dialog call below is guarded by that flag.
     */
    private DownloadDialog dialog = null;
    private boolean dialogShow = false;
    private String filename = "snow";
    private  File frameRootDir;
    /**
     * Assigned in onPreExecute by initPathForFrames. The zip is stored inside the folder it
     * unpacks into.
     */
    String frameRootFolder,Ziproot,UnZiproot;
    private OnTaskStateListner onTaskStateListner;

    ArrayList<File> fileList = new ArrayList<>();

    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;
    /**
     * Set on a download or extraction error and never cleared; AsyncTask permits a single execute
     * per instance.
     */
    boolean failed = false;



    /**
     * The dialog exists only with dialogShow. Its cancel response calls cancel(true), which
     * interrupts the worker so the task ends in onCancelled, not onPostExecute.
     */
    public DownloadSnowFromServerAsync(Context context, boolean dialogShow, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialogShow;
        this.onTaskStateListner = onTaskStateListner;
        if (dialogShow){
            dialog = new DownloadDialog(context, "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean cancelled) {
                    Logger.logDebug(TAG,"dialogCancelListener::"+cancelled);
                    if (cancelled){
                        cancel(true);
                    }
                }
            });
            dialog.setTaskOwner(this);
            dialog.setCanceledOnTouchOutside(false);
            // With back and outside touches blocked, only the dialog's listener can trigger
            // cancel.
            dialog.setCancelable(false);
        }
    }

    @SuppressLint("LongLogTag")
    private void initPathForFrames() {
        // Produces the folder APP_FOLDER_PATH + "snow" and the zip path folder + "/snow.zip".
        // "snow" is appended to APP_FOLDER_PATH with no separator in between.
        UnZiproot = frameRootFolder = AppConstants.APP_FOLDER_PATH+filename;
        Ziproot = frameRootFolder+"/"+filename+".zip";
        frameRootDir = new File(frameRootFolder);

        // The folder has to exist before the download opens a FileOutputStream on the zip inside
        // it.
        if (!(frameRootDir.exists())) {
            frameRootDir.mkdirs();
        }
    }




    /**
     * All exceptions are caught and logged here. A failed or partial extraction sets failed, so
     * the listener gets onTaskFail.
     */
    public void extractFolder(String zipFile,String extractFolder)
    {
        File f = new File(zipFile);
        // A missing or damaged zip throws here, and the catch below sets failed.
        try (ZipFile zip = new ZipFile(f))
        {
            File destinationFolder = new File(extractFolder);
            destinationFolder.mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

            // Process each entry
            while (zipFileEntries.hasMoreElements())
            {
                // grab a zip file entry
                ZipEntry entry = zipFileEntries.nextElement();
                String currentEntry = entry.getName();

                File destFile = new File(destinationFolder, currentEntry);
                // Entries resolving outside the folder, such as "../name", are skipped without
                // setting failed. So is an entry that resolves to the folder itself, since its
                // canonical path has no trailing separator.
                String destinationRoot = destinationFolder.getCanonicalPath() + File.separator;
                if (!destFile.getCanonicalPath().startsWith(destinationRoot)) {
                    continue;
                }
                File destinationParent = destFile.getParentFile();
                // Creates missing parent folders, so files in subfolders unpack without directory
                // entries. A directory entry creates only its parents.
                destinationParent.mkdirs();

                if (!entry.isDirectory())
                {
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
                        // Copies 2048 bytes at a time until read returns -1. finally closes both
                        // streams even if writing throws.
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

        }
        catch (Exception e)
        {
            // No further entries are processed after an error; files already written are left in
            // place.
            Logger.logDebug(TAG,"ERROR: " + e.getMessage());
            failed = true;
        }
    }

    public void extractZIP() {
        // Extraction runs in its own AsyncTask because the download task has completed. It is
        // launched from onPostExecute on the main thread.
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Brings back the dialog that the download stage dismissed.
                if (dialogShow)                dialog.show();

            }

            @Override
            public Void doInBackground(Void... arg0) {
                try {

                    // Exceptions inside extractFolder are handled there, so failure is reported
                    // only through failed.
                    extractFolder(Ziproot,UnZiproot);


                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (dialogShow)                dialog.dismiss();
                if (failed) onTaskStateListner.onTaskFail();
                else onTaskStateListner.onTaskCompleted();

            }

            @Override
            public void onProgressUpdate(String... progress) {
                Logger.logInfo("Extract File Async", progress[0]);
                if (dialogShow)                dialog.setProgress(Integer.parseInt(progress[0]));
            }

        }.execute();
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Ziproot has to be set before doInBackground writes to it; onPreExecute runs on the main
        // thread ahead of the worker.
        initPathForFrames();
        onTaskStateListner.onTaskStarted();
        if (dialogShow)               dialog.show();

    }


    @Override
    public Void doInBackground(Void... voids) {
        // Called from the worker thread, so onTaskRunning must not touch views.
        onTaskStateListner.onTaskRunning();
        try {
            URL url = new URL(ApiClient.getBaseUrl(context) + "data/uploads/sms_resources/valentine_photo_frame.zip");
            // This connection only provides the length; url.openStream makes a separate connection
            // for the download.
            URLConnection connection = url.openConnection();
            connection.connect();
            // getting file length
            int lenghtOfFile = connection.getContentLength();


            Logger.logInfo("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

            // Closes both streams on any outcome and overwrites an existing snow.zip.
            try (InputStream input = new BufferedInputStream(url.openStream());
                 OutputStream output = new FileOutputStream(Ziproot)) {

                byte data[] = new byte[1024];

                long total = 0;
                int count;

                // isCancelled is never checked here. cancel(true) interrupts the worker; whether
                // the read stops depends on the stream, but AsyncTask routes the end to
                // onCancelled either way.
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
    public void onPostExecute(Void aVoid) {
        // The dialog is dismissed before extraction, which shows it again.
        if (dialogShow) dialog.dismiss();
        // Only a complete download is extracted; a failed one goes to onTaskFail.
        if (failed) onTaskStateListner.onTaskFail();
        else extractZIP();


    }

    @Override
    public void onCancelled() {
        // Cancelled from the dialog: the download stops without extraction.
        onTaskStateListner.onTaskFail();
    }


    @Override
    public void onProgressUpdate(String... progress) {
        Logger.logInfo("Download File Async", progress[0]);
        if (dialogShow)               dialog.setProgress(Integer.parseInt(progress[0]));
    }

    /**
     * Order of calls: onTaskStarted, onTaskRunning, then onTaskCompleted or onTaskFail.
     */
    public interface OnTaskStateListner{
        void onTaskStarted();
        void onTaskRunning();
        void onTaskCompleted();
        void onTaskFail();
    }
}
