package com.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Bold text of the how-to-draw tiles (category name).
 */
public class CBTextView extends TextView {

    public CBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the current typeface family and only adds the bold style.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
