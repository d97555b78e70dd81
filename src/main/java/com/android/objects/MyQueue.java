package com.android.objects;

/**
 * A download request: the image and what to do with it once it is on the device.
 */
public class MyQueue {
    public ImageData photo;
    /**
     * Both flags stay false unless whoever builds the request sets them.
     */
    public boolean setAsWallpaper;
    public boolean isShare;
}
