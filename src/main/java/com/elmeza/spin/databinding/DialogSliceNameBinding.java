/*
 * Holds typed references to the root ConstraintLayout and the four child views of the
 * dialog_slice_name layout. Both inflate overloads end in bind, which callers can also use
 * directly on a view tree that already exists. bind looks each child up once, in a fixed order,
 * and builds the binding only when every lookup has found its view; otherwise it throws, naming
 * the first missing id.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

public final class DialogSliceNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSliceName;

  @NonNull
  public final AppCompatTextView textViewSliceNameOk;

  @NonNull
  public final AppCompatTextView textViewSliceNameTitle;

  @NonNull
  public final View viewSliceName;

  private DialogSliceNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextSliceName, @NonNull AppCompatTextView textViewSliceNameOk,
      @NonNull AppCompatTextView textViewSliceNameTitle, @NonNull View viewSliceName) {
    this.rootView = rootView;
    this.editTextSliceName = editTextSliceName;
    this.textViewSliceNameOk = textViewSliceNameOk;
    this.textViewSliceNameTitle = textViewSliceNameTitle;
    this.viewSliceName = viewSliceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps inflate from attaching;
    // attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_slice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliceNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: if editTextSliceName is found but textViewSliceNameOk is not, id is left at
    // R.id.textViewSliceNameOk and the last two lookups are skipped.
    missingId: {
      id = R.id.editTextSliceName;
      AppCompatEditText editTextSliceName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSliceName == null) {
        break missingId;
      }

      id = R.id.textViewSliceNameOk;
      AppCompatTextView textViewSliceNameOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewSliceNameOk == null) {
        break missingId;
      }

      id = R.id.textViewSliceNameTitle;
      AppCompatTextView textViewSliceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSliceNameTitle == null) {
        break missingId;
      }

      id = R.id.viewSliceName;
      View viewSliceName = ViewBindings.findChildViewById(rootView, id);
      if (viewSliceName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new DialogSliceNameBinding((ConstraintLayout) rootView, editTextSliceName,
          textViewSliceNameOk, textViewSliceNameTitle, viewSliceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
