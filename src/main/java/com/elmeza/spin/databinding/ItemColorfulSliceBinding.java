/*
 * Binds the item_colorful_slice layout, a ConstraintLayout root with two plain View children,
 * viewItemColorful and viewItemColorfulSelected. bind looks both up by id and throws for the first
 * one missing, and the inflate overloads create the tree and then call bind.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

public final class ItemColorfulSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewItemColorful;

  @NonNull
  public final View viewItemColorfulSelected;

  private ItemColorfulSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewItemColorful, @NonNull View viewItemColorfulSelected) {
    this.rootView = rootView;
    this.viewItemColorful = viewItemColorful;
    this.viewItemColorfulSelected = viewItemColorfulSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorfulSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorfulSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below rather than by inflate, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_colorful_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorfulSliceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // If viewItemColorful is absent, the block breaks at once with id equal to
    // R.id.viewItemColorful, and viewItemColorfulSelected is then not searched.
    missingId: {
      id = R.id.viewItemColorful;
      View viewItemColorful = ViewBindings.findChildViewById(rootView, id);
      if (viewItemColorful == null) {
        break missingId;
      }

      id = R.id.viewItemColorfulSelected;
      View viewItemColorfulSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewItemColorfulSelected == null) {
        break missingId;
      }

      return new ItemColorfulSliceBinding((ConstraintLayout) rootView, viewItemColorful,
          viewItemColorfulSelected);
    }
    // The message carries the resource name of the id left by the break, not its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
