package com.android.objects;

/**
 * One idea image: server id and file name; sdcardPath is set for downloaded images.
 */
public class ImageData {
    /**
     * Text, not a number: compare ids with equals, not ==.
     */
    public String id;
    public String file;
    public String sdcardPath;
}
