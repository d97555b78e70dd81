package com.pelvavex.photosuit.api;

import android.content.Context;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AppUtils;

/**
 * Every server URL is built from one base URL: the preference KEY_BASE_URL, by default the string
 * resource base_url (the content server of stubs/server on this machine). It ends with "/".
 */
public class ApiClient {
    public static final String KEY_BASE_URL = "base_url";

    public static String getBaseUrl(Context context) {
        // A stored KEY_BASE_URL overrides the resource until the preference itself changes.
        return AppUtils.getString(context, KEY_BASE_URL, context.getString(R.string.base_url));
    }

    // Config (POST), answered with ResponceData
    public static String getUpdateUrl(Context context) {
        return getBaseUrl(context) + "api/config";
    }

    public static RequestParams buildRequestParams(Context context) {
        // The config request carries only the package name.
        return new RequestParams("package_name", context.getPackageName());
    }

    // How-to-draw categories (GET), answered with CategoryDataResponceClass; their files lie under
    // getBaseUrl + getMainCategoryName + "/" + name + "/"
    public static String getCategoryUrl(Context context) {
        return getBaseUrl(context) + "api/categories/" + getMainCategoryName(context);
    }

    public static String getMainCategoryName(Context context) {
        return context.getString(R.string.main_category_name);
    }

    // A page of ideas (POST), answered with Category: the ideas [start, start + count)
    public static String getImagesUrl(Context context) {
        return getBaseUrl(context) + "api/ideas";
    }

    /**
     * start and count are sent as strings. For example, "20" and "10" ask for ideas 20 to 29.
     */
    public static RequestParams getPageParams(Context context, String start, String count) {
        RequestParams params = new RequestParams();
        params.put("start", start);
        params.put("count", count);
        return params;
    }

    public static RequestParams getImagesParams(Context context, String start, String count) {
        return getPageParams(context, start, count);
    }

    /**
     * An idea's picture: the downloaded file when local, else the server's copy (the server keeps
     * one size, so size is only the height the screen asks for).
     */
    public static String getImageUrl(Context context, ImageData image, int size, boolean local) {
        // size never changes the URL. Every size gives base + "ideas/" + file.
        return local ? "file://" + image.sdcardPath : getBaseUrl(context) + "ideas/" + image.file;
    }

    // A saved work, read from its file
    public static String getFrameImageUrl(Context context, FrameData frame) {
        return "file://" + frame.sdcardPath;
    }

    public static String getImageUrl(Context context, FrameData frame) {
        return getFrameImageUrl(context, frame);
    }
}
