/*
 * Gives typed access to the item_edit_slice layout, a CardView root with four AppCompatImageViews
 * and one text view. bind resolves the five children in declaration order and builds the binding
 * only when all are present. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. A missing child yields a NullPointerException naming the first absent id.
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

import com.elmeza.spin.R;

public final class ItemEditSliceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; bind fills it by casting the given root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewEditSliceBg;

  @NonNull
  public final AppCompatImageView imageViewEditSliceDelete;

  @NonNull
  public final AppCompatImageView imageViewEditSliceSelectBg;

  @NonNull
  public final AppCompatImageView imageViewEditSliceText;

  @NonNull
  public final AppCompatTextView textViewNameEditSlice;

  private ItemEditSliceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewEditSliceBg,
      @NonNull AppCompatImageView imageViewEditSliceDelete,
      @NonNull AppCompatImageView imageViewEditSliceSelectBg,
      @NonNull AppCompatImageView imageViewEditSliceText,
      @NonNull AppCompatTextView textViewNameEditSlice) {
    this.rootView = rootView;
    this.imageViewEditSliceBg = imageViewEditSliceBg;
    this.imageViewEditSliceDelete = imageViewEditSliceDelete;
    this.imageViewEditSliceSelectBg = imageViewEditSliceSelectBg;
    this.imageViewEditSliceText = imageViewEditSliceText;
    this.textViewNameEditSlice = textViewNameEditSlice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but is not attached; an attachToParent of
    // true adds it through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_edit_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSliceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: with imageViewEditSliceBg and imageViewEditSliceDelete present but
    // imageViewEditSliceSelectBg missing, id ends as R.id.imageViewEditSliceSelectBg and the last
    // two lookups never run.
    missingId: {
      id = R.id.imageViewEditSliceBg;
      AppCompatImageView imageViewEditSliceBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSliceBg == null) {
        break missingId;
      }

      id = R.id.imageViewEditSliceDelete;
      AppCompatImageView imageViewEditSliceDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSliceDelete == null) {
        break missingId;
      }

      id = R.id.imageViewEditSliceSelectBg;
      AppCompatImageView imageViewEditSliceSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSliceSelectBg == null) {
        break missingId;
      }

      id = R.id.imageViewEditSliceText;
      AppCompatImageView imageViewEditSliceText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSliceText == null) {
        break missingId;
      }

      id = R.id.textViewNameEditSlice;
      AppCompatTextView textViewNameEditSlice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameEditSlice == null) {
        break missingId;
      }

      // The CardView cast happens only after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException rather than as the missing-view message.
      return new ItemEditSliceBinding((CardView) rootView, imageViewEditSliceBg,
          imageViewEditSliceDelete, imageViewEditSliceSelectBg, imageViewEditSliceText,
          textViewNameEditSlice);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
