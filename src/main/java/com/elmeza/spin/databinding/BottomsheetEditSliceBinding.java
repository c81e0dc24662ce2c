/*
 * Binds the edit-slice bottom sheet layout: an add button, a done image, a list and a title and
 * subtitle text view. inflate builds the view tree from the layout and passes the root to bind.
 * bind looks up each child by ID in a set order and hands the results to the private constructor.
 * A missing child stops the lookups at once and raises NullPointerException carrying that child's
 * resource name. The root is reachable only through getRoot, while the five child views are public
 * final fields.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

public final class BottomsheetEditSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddSliceEditSlice;

  @NonNull
  public final AppCompatImageView imageViewDoneEditSlice;

  @NonNull
  public final RecyclerView recyclerViewEditSlice;

  @NonNull
  public final AppCompatTextView textViewEditSliceSubTitle;

  @NonNull
  public final AppCompatTextView textViewEditSliceTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the stored
   * references is null.
   */
  private BottomsheetEditSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddSliceEditSlice,
      @NonNull AppCompatImageView imageViewDoneEditSlice,
      @NonNull RecyclerView recyclerViewEditSlice,
      @NonNull AppCompatTextView textViewEditSliceSubTitle,
      @NonNull AppCompatTextView textViewEditSliceTitle) {
    this.rootView = rootView;
    this.buttonAddSliceEditSlice = buttonAddSliceEditSlice;
    this.imageViewDoneEditSlice = imageViewDoneEditSlice;
    this.recyclerViewEditSlice = recyclerViewEditSlice;
    this.textViewEditSliceSubTitle = textViewEditSliceSubTitle;
    this.textViewEditSliceTitle = textViewEditSliceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will place the root themselves, for example as a bottom
    // sheet's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.bottomsheet_edit_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditSliceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below without
    // nested ifs; the order of the checks decides which ID is reported when several are absent.
    missingId: {
      id = R.id.buttonAddSliceEditSlice;
      MaterialButton buttonAddSliceEditSlice = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSliceEditSlice == null) {
        break missingId;
      }

      id = R.id.imageViewDoneEditSlice;
      AppCompatImageView imageViewDoneEditSlice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoneEditSlice == null) {
        break missingId;
      }

      id = R.id.recyclerViewEditSlice;
      RecyclerView recyclerViewEditSlice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditSlice == null) {
        break missingId;
      }

      id = R.id.textViewEditSliceSubTitle;
      AppCompatTextView textViewEditSliceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSliceSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewEditSliceTitle;
      AppCompatTextView textViewEditSliceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSliceTitle == null) {
        break missingId;
      }

      // Passing the views in this order matters because the constructor's parameters share types,
      // for example two AppCompatTextView arguments that would swap silently.
      return new BottomsheetEditSliceBinding((ConstraintLayout) rootView, buttonAddSliceEditSlice,
          imageViewDoneEditSlice, recyclerViewEditSlice, textViewEditSliceSubTitle,
          textViewEditSliceTitle);
    }
    // id holds the last ID assigned before the break, so with textViewEditSliceSubTitle absent the
    // message names that view and never reaches the title check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
