/*
 * Gives typed, final references to the views of the activity_create_own_wheel layout, so callers
 * use fields instead of id lookups. Both inflate overloads end in bind. bind finds each of five
 * required children by id and builds the holder only when all of them are present. If one is
 * missing, bind stops at the first in lookup order and throws a NullPointerException naming its
 * id. The root is cast to ConstraintLayout only when the holder is built, after every lookup has
 * succeeded.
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

import com.elmeza.spin.R;

public final class ActivityCreateOwnWheelBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintCreateOwnWheel;

  @NonNull
  public final AppCompatImageView imageViewCreateOwnWheel;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final RecyclerView recyclerViewCreateOwnWheel;

  @NonNull
  public final AppCompatTextView textViewCreateOwnWheel;

  /**
   * Private, so instances come only from bind. The two AppCompatImageView arguments share a type,
   * so swapping them would compile yet bind the wrong views.
   */
  private ActivityCreateOwnWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCreateOwnWheel,
      @NonNull AppCompatImageView imageViewCreateOwnWheel,
      @NonNull AppCompatImageView imageViewCross,
      @NonNull RecyclerView recyclerViewCreateOwnWheel,
      @NonNull AppCompatTextView textViewCreateOwnWheel) {
    this.rootView = rootView;
    this.constraintCreateOwnWheel = constraintCreateOwnWheel;
    this.imageViewCreateOwnWheel = imageViewCreateOwnWheel;
    this.imageViewCross = imageViewCross;
    this.recyclerViewCreateOwnWheel = recyclerViewCreateOwnWheel;
    this.textViewCreateOwnWheel = textViewCreateOwnWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOwnWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOwnWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflated root, not the
    // parent, goes to bind. Passing parent still lets the inflater give the root matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_create_own_wheel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOwnWheelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintCreateOwnWheel;
      ConstraintLayout constraintCreateOwnWheel = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreateOwnWheel == null) {
        break missingId;
      }

      id = R.id.imageViewCreateOwnWheel;
      AppCompatImageView imageViewCreateOwnWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateOwnWheel == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.recyclerViewCreateOwnWheel;
      RecyclerView recyclerViewCreateOwnWheel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreateOwnWheel == null) {
        break missingId;
      }

      id = R.id.textViewCreateOwnWheel;
      AppCompatTextView textViewCreateOwnWheel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateOwnWheel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityCreateOwnWheelBinding((ConstraintLayout) rootView, constraintCreateOwnWheel,
          imageViewCreateOwnWheel, imageViewCross, recyclerViewCreateOwnWheel,
          textViewCreateOwnWheel);
    }
    // id still holds the lookup that returned null, and getResourceName expands it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
