/*
 * Wraps the library's success and failure callbacks so that subclasses implement the Responce
 * methods, which run only while the owning activity is not finishing.
 */
package com.pelvavex.photosuit.api;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler of a screen: the answer is passed on only while the screen is still open.
 */
public abstract class BaseResponseHandler extends AsyncHttpResponseHandler {
    private final Activity activity;

    public BaseResponseHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccessResponce(int statusCode, Header[] headers, byte[] response);

    public abstract void onFailureResponce(int statusCode, Header[] headers, byte[] errorResponse, Throwable e);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // Once the activity is finishing, the answer is dropped without any call, so subclasses
        // get neither callback for cleanup.
        if (!activity.isFinishing()) {
            onSuccessResponce(statusCode, headers, response);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        if (!activity.isFinishing()) {
            onFailureResponce(statusCode, headers, errorResponse, e);
        }
    }
}
