/*
 * Binds the colourful-slice dialog, which pairs a ColorPickerView and a LightnessSlider from the
 * colorpicker library with a done button, a list and a title. The library views are found and
 * stored exactly like the platform widgets. Creation flows from inflate into bind, and bind only
 * produces a binding when all five child IDs resolve. The first ID that does not resolve is named
 * in a thrown NullPointerException. Consumers read the public final fields after construction.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

/**
 * All five child fields are guaranteed non-null because the only construction path runs through
 * bind's checks.
 */
public final class DialogColorfulSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonColorfulDone;

  @NonNull
  public final ColorPickerView colorPickerViewColorful;

  @NonNull
  public final LightnessSlider lightnessSlideColorful;

  @NonNull
  public final RecyclerView recyclerViewColorfulSlice;

  @NonNull
  public final AppCompatTextView textViewColorfulTitle;

  private DialogColorfulSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonColorfulDone,
      @NonNull ColorPickerView colorPickerViewColorful,
      @NonNull LightnessSlider lightnessSlideColorful,
      @NonNull RecyclerView recyclerViewColorfulSlice,
      @NonNull AppCompatTextView textViewColorfulTitle) {
    this.rootView = rootView;
    this.buttonColorfulDone = buttonColorfulDone;
    this.colorPickerViewColorful = colorPickerViewColorful;
    this.lightnessSlideColorful = lightnessSlideColorful;
    this.recyclerViewColorfulSlice = recyclerViewColorfulSlice;
    this.textViewColorfulTitle = textViewColorfulTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorfulSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with parent null and attachToParent false, which is the safe combination since no
    // addView is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorfulSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_colorful_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorfulSliceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed sequence: button, picker, lightness slider, list, title. On the first
    // failure control leaves the block, and id then holds that view's ID; if the picker is
    // missing, id equals R.id.colorPickerViewColorful and the slider is never searched.
    missingId: {
      id = R.id.buttonColorfulDone;
      MaterialButton buttonColorfulDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorfulDone == null) {
        break missingId;
      }

      id = R.id.colorPickerViewColorful;
      // findChildViewById returns the view typed to the declared variable, so a view with this ID
      // of a different class would fail with ClassCastException here rather than returning null.
      ColorPickerView colorPickerViewColorful = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewColorful == null) {
        break missingId;
      }

      id = R.id.lightnessSlideColorful;
      LightnessSlider lightnessSlideColorful = ViewBindings.findChildViewById(rootView, id);
      if (lightnessSlideColorful == null) {
        break missingId;
      }

      id = R.id.recyclerViewColorfulSlice;
      RecyclerView recyclerViewColorfulSlice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorfulSlice == null) {
        break missingId;
      }

      id = R.id.textViewColorfulTitle;
      AppCompatTextView textViewColorfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewColorfulTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element has to be that
      // type.
      return new DialogColorfulSliceBinding((ConstraintLayout) rootView, buttonColorfulDone,
          colorPickerViewColorful, lightnessSlideColorful, recyclerViewColorfulSlice,
          textViewColorfulTitle);
    }
    // Only the break path arrives here; the resource name of the failed ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
