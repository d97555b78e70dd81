// Stand-in for the QuadFlask colour picker (not served by any registry here): the positive
// button's listener, given the picked colour and the colours chosen in the dialog.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
