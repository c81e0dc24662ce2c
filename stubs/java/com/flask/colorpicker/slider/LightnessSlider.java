// Stand-in for the flask colour picker (com.flask.colorpicker), written for this project from its callers.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The callers only bind this view and never connect it to the picker, so it is a plain view. */
public class LightnessSlider extends View {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
