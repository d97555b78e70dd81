/*
 * Stand-in for the Facebook Audience Network SDK: colours of a rendered native ad template.
 */
package com.facebook.ads;

import android.graphics.Color;

public class NativeAdViewAttributes {

    int backgroundColor = Color.WHITE;
    int titleTextColor = Color.BLACK;
    int buttonColor = Color.BLUE;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }
}
