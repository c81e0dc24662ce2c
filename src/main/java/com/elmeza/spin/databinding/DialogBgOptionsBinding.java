/*
 * Binds a dialog that offers three background choices, colour, gradient and image, each as a
 * button, plus a title and subtitle. inflate creates the layout tree and bind collects the five
 * children, returning a binding only when every one of them is present. The first missing ID ends
 * the search and is reported by resource name in a NullPointerException. The bound root must be a
 * ConstraintLayout.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

/**
 * Instances carry no state beyond view references and do not change after construction.
 */
public final class DialogBgOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBgOptionColor;

  @NonNull
  public final MaterialButton buttonBgOptionGradient;

  @NonNull
  public final MaterialButton buttonBgOptionImage;

  @NonNull
  public final AppCompatTextView textViewBgOptions;

  @NonNull
  public final AppCompatTextView textViewBgOptionsSubtitle;

  private DialogBgOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBgOptionColor, @NonNull MaterialButton buttonBgOptionGradient,
      @NonNull MaterialButton buttonBgOptionImage, @NonNull AppCompatTextView textViewBgOptions,
      @NonNull AppCompatTextView textViewBgOptionsSubtitle) {
    this.rootView = rootView;
    this.buttonBgOptionColor = buttonBgOptionColor;
    this.buttonBgOptionGradient = buttonBgOptionGradient;
    this.buttonBgOptionImage = buttonBgOptionImage;
    this.textViewBgOptions = textViewBgOptions;
    this.textViewBgOptionsSubtitle = textViewBgOptionsSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachment turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that a false attachToParent still gets layout params
    // computed against parent when one is given.
    View root = inflater.inflate(R.layout.dialog_bg_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: colour, gradient and image buttons, then the two text views; the
    // first null breaks out with id still set to its ID.
    missingId: {
      id = R.id.buttonBgOptionColor;
      MaterialButton buttonBgOptionColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgOptionColor == null) {
        break missingId;
      }

      id = R.id.buttonBgOptionGradient;
      MaterialButton buttonBgOptionGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgOptionGradient == null) {
        break missingId;
      }

      id = R.id.buttonBgOptionImage;
      MaterialButton buttonBgOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgOptionImage == null) {
        break missingId;
      }

      id = R.id.textViewBgOptions;
      AppCompatTextView textViewBgOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgOptions == null) {
        break missingId;
      }

      id = R.id.textViewBgOptionsSubtitle;
      AppCompatTextView textViewBgOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgOptionsSubtitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views, so the constructor never stores
      // null.
      return new DialogBgOptionsBinding((ConstraintLayout) rootView, buttonBgOptionColor,
          buttonBgOptionGradient, buttonBgOptionImage, textViewBgOptions, textViewBgOptionsSubtitle);
    }
    // getResourceName resolves the ID through the root's resources, producing a readable name
    // instead of a bare integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
