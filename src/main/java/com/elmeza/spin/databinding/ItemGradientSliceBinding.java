/*
 * Binds the item_gradient_slice layout, a ConstraintLayout root holding a ShapeableImageView and a
 * plain View, into public final fields. bind finds both children by id and throws for the first
 * one that is missing, and the inflate overloads inflate the resource and then call bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;

public final class ItemGradientSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewGradient;

  @NonNull
  public final View viewItemGradientSelected;

  private ItemGradientSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewGradient, @NonNull View viewItemGradientSelected) {
    this.rootView = rootView;
    this.imageViewGradient = imageViewGradient;
    this.viewItemGradientSelected = viewItemGradientSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradientSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradientSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching, when asked for, is the addView below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_gradient_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradientSliceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // imageViewGradient is looked up before viewItemGradientSelected, so when both are absent only
    // R.id.imageViewGradient is reported.
    missingId: {
      id = R.id.imageViewGradient;
      ShapeableImageView imageViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGradient == null) {
        break missingId;
      }

      id = R.id.viewItemGradientSelected;
      View viewItemGradientSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGradientSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups, so a different root type fails
      // with ClassCastException only when both children exist.
      return new ItemGradientSliceBinding((ConstraintLayout) rootView, imageViewGradient,
          viewItemGradientSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
