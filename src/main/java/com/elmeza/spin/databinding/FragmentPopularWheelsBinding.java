/*
 * Gives typed access to the views of the fragment_popular_wheels layout, whose root is a CardView.
 * inflate builds the view tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves five children by id, reuses the root itself as cardViewPopularWheels,
 * and throws for the first child it cannot find.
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

public final class FragmentPopularWheelsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView buttonAddNewWheel;

  @NonNull
  public final ShapeableImageView buttonClick;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final CardView cardViewPopularWheels;

  @NonNull
  public final AppCompatImageView imageViewPopularSpinImage;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentPopularWheelsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView buttonAddNewWheel, @NonNull ShapeableImageView buttonClick,
      @NonNull CardView cardViewPopularWheels, @NonNull AppCompatImageView imageViewPopularSpinImage,
      @NonNull AppCompatTextView textViewSubTitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAddNewWheel = buttonAddNewWheel;
    this.buttonClick = buttonClick;
    this.cardViewPopularWheels = cardViewPopularWheels;
    this.imageViewPopularSpinImage = imageViewPopularSpinImage;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularWheelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularWheelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so inflate never attaches; when attachToParent is true the root
    // is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_popular_wheels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularWheelsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing view is reported
    // even if several are absent.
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

      // No lookup and no id here, because the root is the card itself. This cast runs before the
      // last three lookups, so a root of another type throws ClassCastException before those
      // children are checked.
      CardView cardViewPopularWheels = (CardView) rootView;

      id = R.id.imageViewPopularSpinImage;
      AppCompatImageView imageViewPopularSpinImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopularSpinImage == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentPopularWheelsBinding((CardView) rootView, buttonAddNewWheel, buttonClick,
          cardViewPopularWheels, imageViewPopularSpinImage, textViewSubTitle, textViewTitle);
    }
    // Only a break reaches this point, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
