// Stand-in for the QuadFlask colour picker (not served by any registry here): called when the
// user lifts the finger on a colour of the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
