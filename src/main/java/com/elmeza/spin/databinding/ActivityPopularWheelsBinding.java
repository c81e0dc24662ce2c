/*
 * Gives typed access to the five named child views of the activity_popular_wheels layout. The
 * inflate overloads create the view tree and call bind. bind resolves the children in declaration
 * order and either returns a fully populated binding or throws on the first absent ID.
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

/**
 * The fields are public and final and are set only through bind, so each one refers to a view
 * inside the tree returned by getRoot.
 */
public final class ActivityPopularWheelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPopularWheels;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewPopularSpin;

  @NonNull
  public final RecyclerView recyclerViewPopularWheels;

  @NonNull
  public final AppCompatTextView textViewCategoryTitle;

  private ActivityPopularWheelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPopularWheels,
      @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewPopularSpin,
      @NonNull RecyclerView recyclerViewPopularWheels,
      @NonNull AppCompatTextView textViewCategoryTitle) {
    this.rootView = rootView;
    this.constraintPopularWheels = constraintPopularWheels;
    this.imageViewBack = imageViewBack;
    this.imageViewPopularSpin = imageViewPopularSpin;
    this.recyclerViewPopularWheels = recyclerViewPopularWheels;
    this.textViewCategoryTitle = textViewCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularWheelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters declared on the layout's top view are not
    // applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularWheelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popular_wheels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularWheelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds that lookup's ID.
    missingId: {
      id = R.id.constraintPopularWheels;
      ConstraintLayout constraintPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (constraintPopularWheels == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The same ID names a field in ActivityHomeBinding, but this lookup is scoped to this
      // rootView, so only the view inside this layout is found.
      id = R.id.imageViewPopularSpin;
      AppCompatImageView imageViewPopularSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopularSpin == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopularWheels;
      RecyclerView recyclerViewPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularWheels == null) {
        break missingId;
      }

      id = R.id.textViewCategoryTitle;
      AppCompatTextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityPopularWheelsBinding((ConstraintLayout) rootView, constraintPopularWheels,
          imageViewBack, imageViewPopularSpin, recyclerViewPopularWheels, textViewCategoryTitle);
    }
    // id here is whichever lookup broke out first. For example, it is R.id.imageViewBack if
    // constraintPopularWheels was found and imageViewBack was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
