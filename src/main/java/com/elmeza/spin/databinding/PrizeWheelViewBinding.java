/*
 * Holds typed references to the views of the prize wheel layout: a ConstraintLayout root, a marker
 * image with its RelativeLayout container, and a wheel image. Instances come only from the static
 * factories: inflate builds the view tree and hands its root to bind, which finds each child by id
 * and wraps them all.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

public final class PrizeWheelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView prizeWheelViewMarker;

  @NonNull
  public final RelativeLayout prizeWheelViewMarkerContainer;

  @NonNull
  public final AppCompatImageView prizeWheelViewWheel;

  private PrizeWheelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView prizeWheelViewMarker,
      @NonNull RelativeLayout prizeWheelViewMarkerContainer,
      @NonNull AppCompatImageView prizeWheelViewWheel) {
    this.rootView = rootView;
    this.prizeWheelViewMarker = prizeWheelViewMarker;
    this.prizeWheelViewMarkerContainer = prizeWheelViewMarkerContainer;
    this.prizeWheelViewWheel = prizeWheelViewWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.prize_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeWheelViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.prize_wheel_view_marker;
      AppCompatImageView prizeWheelViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (prizeWheelViewMarker == null) {
        break missingId;
      }

      id = R.id.prize_wheel_view_marker_container;
      RelativeLayout prizeWheelViewMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (prizeWheelViewMarkerContainer == null) {
        break missingId;
      }

      id = R.id.prize_wheel_view_wheel;
      AppCompatImageView prizeWheelViewWheel = ViewBindings.findChildViewById(rootView, id);
      if (prizeWheelViewWheel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrizeWheelViewBinding((ConstraintLayout) rootView, prizeWheelViewMarker,
          prizeWheelViewMarkerContainer, prizeWheelViewWheel);
    }
    // Reached only through a break, since the labeled block otherwise returns; the int id is
    // turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
