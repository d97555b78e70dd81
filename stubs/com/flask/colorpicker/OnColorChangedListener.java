// Stand-in for the QuadFlask colour picker (not served by any registry here): called while the
// user moves over the wheel, with the colour under the finger.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
