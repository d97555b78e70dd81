package com.android.objects;

/**
 * One saved work in the works folder.
 */
public class FrameData {
    /**
     * The file path is the only thing kept for each work.
     */
    public String sdcardPath;
}
