package com.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain text of the how-to-draw tiles (step count and level).
 */
public class CTextView extends TextView {

    /**
     * Only the constructor used by XML inflation exists.
     */
    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
