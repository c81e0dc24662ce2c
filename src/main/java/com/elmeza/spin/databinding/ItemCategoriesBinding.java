/*
 * Binds the item_categories layout, a CardView root with two text views, two ShapeableImageViews
 * and an image view beneath it, into public final fields. bind is the one place that resolves
 * them, and both inflate overloads produce the tree and pass its root to bind. Any child that
 * cannot be found stops binding with a NullPointerException carrying that child's resource name.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;

public final class ItemCategoriesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView; getRoot exposes it with that narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView buttonAddNewWheel;

  @NonNull
  public final ShapeableImageView buttonClick;

  /**
   * Same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final CardView cardViewCategories;

  @NonNull
  public final AppCompatImageView imageViewCategories;

  @NonNull
  public final ShapeableImageView imageViewCategoryBannerImage;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  private ItemCategoriesBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView buttonAddNewWheel, @NonNull ShapeableImageView buttonClick,
      @NonNull CardView cardViewCategories, @NonNull AppCompatImageView imageViewCategories,
      @NonNull ShapeableImageView imageViewCategoryBannerImage,
      @NonNull AppCompatTextView textViewCategoryName) {
    this.rootView = rootView;
    this.buttonAddNewWheel = buttonAddNewWheel;
    this.buttonClick = buttonClick;
    this.cardViewCategories = cardViewCategories;
    this.imageViewCategories = imageViewCategories;
    this.imageViewCategoryBannerImage = imageViewCategoryBannerImage;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent may be null only
    // when attachToParent is false; with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: with every view present except imageViewCategoryBannerImage, the block breaks with
    // id set to R.id.imageViewCategoryBannerImage, and textViewCategoryName is never looked up.
    missingId: {
      id = R.id.buttonAddNewWheel;
      AppCompatTextView buttonAddNewWheel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewWheel == null) {
        break missingId;
      }

      id = R.id.buttonClick;
      ShapeableImageView buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast sits between the buttonClick and
      // imageViewCategories lookups, so a non-CardView root fails here before the last three
      // children are searched.
      CardView cardViewCategories = (CardView) rootView;

      id = R.id.imageViewCategories;
      AppCompatImageView imageViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategories == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryBannerImage;
      ShapeableImageView imageViewCategoryBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryBannerImage == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((CardView) rootView, buttonAddNewWheel, buttonClick,
          cardViewCategories, imageViewCategories, imageViewCategoryBannerImage,
          textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
