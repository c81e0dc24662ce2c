/*
 * Gives typed access to the five named child views of the activity_lets_start layout. Inflating
 * builds the tree and passes its root to bind. bind looks up each child by ID and throws, naming
 * the first one it cannot find; otherwise it builds the binding through the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;

/**
 * The constructor is private, so every instance comes through bind and has all five fields
 * non-null.
 */
public final class ActivityLetsStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonLetsStart;

  @NonNull
  public final ConstraintLayout constraintLayoutLetsStart;

  @NonNull
  public final ShapeableImageView imageViewButtonLetsStart;

  @NonNull
  public final AppCompatTextView textViewLetsStartDescription;

  @NonNull
  public final AppCompatTextView textViewLetsStartTitle;

  private ActivityLetsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonLetsStart,
      @NonNull ConstraintLayout constraintLayoutLetsStart,
      @NonNull ShapeableImageView imageViewButtonLetsStart,
      @NonNull AppCompatTextView textViewLetsStartDescription,
      @NonNull AppCompatTextView textViewLetsStartTitle) {
    this.rootView = rootView;
    this.buttonLetsStart = buttonLetsStart;
    this.constraintLayoutLetsStart = constraintLayoutLetsStart;
    this.imageViewButtonLetsStart = imageViewButtonLetsStart;
    this.textViewLetsStartDescription = textViewLetsStartDescription;
    this.textViewLetsStartTitle = textViewLetsStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lets_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetsStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that after a break it names the view that was missing. For
    // example, it holds R.id.constraintLayoutLetsStart when the first lookup succeeded and the
    // second returned null.
    missingId: {
      id = R.id.buttonLetsStart;
      AppCompatTextView buttonLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsStart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLetsStart;
      ConstraintLayout constraintLayoutLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLetsStart == null) {
        break missingId;
      }

      id = R.id.imageViewButtonLetsStart;
      ShapeableImageView imageViewButtonLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtonLetsStart == null) {
        break missingId;
      }

      id = R.id.textViewLetsStartDescription;
      AppCompatTextView textViewLetsStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLetsStartDescription == null) {
        break missingId;
      }

      id = R.id.textViewLetsStartTitle;
      AppCompatTextView textViewLetsStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLetsStartTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityLetsStartBinding((ConstraintLayout) rootView, buttonLetsStart,
          constraintLayoutLetsStart, imageViewButtonLetsStart, textViewLetsStartDescription,
          textViewLetsStartTitle);
    }
    // Only reached through a break; it turns the failed ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
