package com.android.objects;

/**
 * Config response of the update call (Gson; field names are the JSON keys). statuscode 1/2 = ok,
 * 3 = no service; disabled_ad 1 = ads off.
 */
public class ResponceData {
    public int statuscode;
    public int disabled_ad;
    /**
     * Null when the response carries no meta_values key.
     */
    public MetaValuesData meta_values;
}
