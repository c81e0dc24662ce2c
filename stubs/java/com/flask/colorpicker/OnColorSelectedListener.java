// Stand-in for the flask colour picker (com.flask.colorpicker), written for this project from its callers.
package com.flask.colorpicker;

/** Told the colour a touch on ColorPickerView picked, as an ARGB int. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
