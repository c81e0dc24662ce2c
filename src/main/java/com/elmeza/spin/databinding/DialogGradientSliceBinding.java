/*
 * Binds the gradient-slice dialog, made of a done button, a list and a title. inflate creates the
 * view tree and bind looks up the three children by ID, returning a binding only when all of them
 * are found. A missing child stops the lookups and raises NullPointerException with that child's
 * resource name.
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

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

public final class DialogGradientSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGradientDone;

  @NonNull
  public final RecyclerView recyclerViewGradientSlice;

  @NonNull
  public final AppCompatTextView textViewGradientTitle;

  /**
   * Called only from bind after the three lookups succeed, so every stored reference is non-null.
   */
  private DialogGradientSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGradientDone,
      @NonNull RecyclerView recyclerViewGradientSlice,
      @NonNull AppCompatTextView textViewGradientTitle) {
    this.rootView = rootView;
    this.buttonGradientDone = buttonGradientDone;
    this.recyclerViewGradientSlice = recyclerViewGradientSlice;
    this.textViewGradientTitle = textViewGradientTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradientSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachment off, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradientSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.dialog_gradient_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradientSliceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing ID; if only the list is missing, the button check passes
    // and id equals R.id.recyclerViewGradientSlice.
    missingId: {
      id = R.id.buttonGradientDone;
      MaterialButton buttonGradientDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonGradientDone == null) {
        break missingId;
      }

      id = R.id.recyclerViewGradientSlice;
      RecyclerView recyclerViewGradientSlice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGradientSlice == null) {
        break missingId;
      }

      id = R.id.textViewGradientTitle;
      AppCompatTextView textViewGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradientTitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogGradientSliceBinding((ConstraintLayout) rootView, buttonGradientDone,
          recyclerViewGradientSlice, textViewGradientTitle);
    }
    // Only reached after a failed lookup, and the message carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
