/*
 * Wraps the item_create_own_wheel layout, whose root CardView has a ConstraintLayout, an image
 * view and a text view beneath it. bind exposes the root twice, as rootView and as
 * cardViewCreateOwnWheel, and looks up the other three views by id in order. Both inflate
 * overloads end in bind, so the missing-view check applies however the binding is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

public final class ItemCreateOwnWheelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view itself; bind assigns it by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView cardViewCreateOwnWheel;

  @NonNull
  public final ConstraintLayout constraintCreateOwnWheel;

  @NonNull
  public final AppCompatImageView imageViewCreateWheelImage;

  @NonNull
  public final AppCompatTextView textViewCreateWheelName;

  private ItemCreateOwnWheelBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCreateOwnWheel,
      @NonNull ConstraintLayout constraintCreateOwnWheel,
      @NonNull AppCompatImageView imageViewCreateWheelImage,
      @NonNull AppCompatTextView textViewCreateWheelName) {
    this.rootView = rootView;
    this.cardViewCreateOwnWheel = cardViewCreateOwnWheel;
    this.constraintCreateOwnWheel = constraintCreateOwnWheel;
    this.imageViewCreateWheelImage = imageViewCreateWheelImage;
    this.textViewCreateWheelName = textViewCreateWheelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOwnWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOwnWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the addView call below does it instead and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_create_own_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOwnWheelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Runs before id is first assigned, which compiles because no break can occur until a lookup
      // sets id. A root that is not a CardView throws ClassCastException here, before any child is
      // checked.
      CardView cardViewCreateOwnWheel = (CardView) rootView;

      id = R.id.constraintCreateOwnWheel;
      // constraintCreateOwnWheel is found by id like the other children, not taken from the root.
      ConstraintLayout constraintCreateOwnWheel = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreateOwnWheel == null) {
        break missingId;
      }

      id = R.id.imageViewCreateWheelImage;
      AppCompatImageView imageViewCreateWheelImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateWheelImage == null) {
        break missingId;
      }

      id = R.id.textViewCreateWheelName;
      AppCompatTextView textViewCreateWheelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateWheelName == null) {
        break missingId;
      }

      return new ItemCreateOwnWheelBinding((CardView) rootView, cardViewCreateOwnWheel,
          constraintCreateOwnWheel, imageViewCreateWheelImage, textViewCreateWheelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
