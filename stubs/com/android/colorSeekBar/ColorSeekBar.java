// Stand-in for the colour seek bar library (not served by any registry here): the editor only
// declares a field of this type and shows or hides it, so a plain View is all it needs.
package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSeekBar extends View {

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
