package com.android.objects;

import java.util.ArrayList;

/**
 * One page of idea images (Gson; field names are the JSON keys). total_count comes as text.
 */
public class Category {
    public int statuscode;
    /**
     * Kept as text, as the JSON sends it; parse it before counting.
     */
    public String total_count;
    /**
     * Null when the JSON has no imageData key, because Gson leaves absent fields unset.
     */
    public ArrayList<ImageData> imageData;
}
