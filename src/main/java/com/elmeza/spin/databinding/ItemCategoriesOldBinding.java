/*
 * Exposes the two children of the item_categories_old layout, a ShapeableImageView and a text
 * view, alongside its ConstraintLayout root. inflate creates the tree, and bind resolves both
 * children by id, building the binding only when both exist.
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

public final class ItemCategoriesOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewCategories;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  private ItemCategoriesOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewCategories,
      @NonNull AppCompatTextView textViewCategoryName) {
    this.rootView = rootView;
    this.imageViewCategories = imageViewCategories;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_categories_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesOldBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // imageViewCategories is checked first, so if both children are missing the exception names
    // R.id.imageViewCategories.
    missingId: {
      id = R.id.imageViewCategories;
      ShapeableImageView imageViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategories == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children were found.
      return new ItemCategoriesOldBinding((ConstraintLayout) rootView, imageViewCategories,
          textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
