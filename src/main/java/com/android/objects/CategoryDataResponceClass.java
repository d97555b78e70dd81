package com.android.objects;

import java.util.List;

/**
 * Category list of the how-to-draw screens (Gson; field names are the JSON keys).
 */
public class CategoryDataResponceClass {
    public int statuscode;
    /**
     * Null when the response has no such key; check it before reading categories.
     */
    public CategoryMainInfoClass categoryMainInfoClass;

    public static class CategoryMainInfoClass {
        public List<CategoryInfoClass> categoryInfoClasses;
    }
}
