/*
 * Binds the views of the activity_spin_wheel layout. The inflate methods turn the layout into a
 * view tree, and bind finds twenty required children by id and passes them, with the root, to the
 * private constructor. Besides standard widgets the tree holds an AdView, a KonfettiView, a plain
 * View and the app's PrizeWheelView, all reached as final fields. The first id not found stops the
 * lookup and throws with that id's resource name, so a returned binding has no null field. The
 * root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;
import com.elmeza.spin.SpinWheel.PrizeWheelView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Instances exist only through bind, and each field holds the view found under the id of the same
 * name.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdSpin;

  @NonNull
  public final ConstraintLayout constraintLayoutSpinWheel;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewEdit;

  @NonNull
  public final AppCompatImageView imageViewHideSlice;

  @NonNull
  public final AppCompatImageView imageViewHistory;

  @NonNull
  public final ShapeableImageView imageViewShareResult;

  @NonNull
  public final AppCompatImageView imageViewSound;

  @NonNull
  public final AppCompatImageView imageViewSpin;

  @NonNull
  public final AppCompatImageView imageViewVibrate;

  @NonNull
  public final KonfettiView konfettiViewSpinComplete;

  /**
   * Declared as plain View, so a view of any class with id shine satisfies the lookup. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final AppCompatImageView spinMiddleImage;

  @NonNull
  public final AppCompatTextView spinTitle;

  /**
   * Typed as the app's PrizeWheelView, so the view under id spinwheel must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final PrizeWheelView spinwheel;

  @NonNull
  public final AppCompatTextView textViewResult;

  @NonNull
  public final AppCompatTextView textViewResultbutton;

  @NonNull
  public final AppCompatTextView textViewSpinText;

  @NonNull
  public final AppCompatTextView textViewTapToSpin;

  @NonNull
  public final AppCompatTextView textviewSpinTheWheel;

  /**
   * Private. The long positional list must stay in step with the call in bind, where several
   * neighbours share AppCompatImageView or AppCompatTextView and a swap would still compile.
   */
  private ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdSpin,
      @NonNull ConstraintLayout constraintLayoutSpinWheel,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewEdit,
      @NonNull AppCompatImageView imageViewHideSlice,
      @NonNull AppCompatImageView imageViewHistory,
      @NonNull ShapeableImageView imageViewShareResult,
      @NonNull AppCompatImageView imageViewSound, @NonNull AppCompatImageView imageViewSpin,
      @NonNull AppCompatImageView imageViewVibrate,
      @NonNull KonfettiView konfettiViewSpinComplete, @NonNull View shine,
      @NonNull AppCompatImageView spinMiddleImage, @NonNull AppCompatTextView spinTitle,
      @NonNull PrizeWheelView spinwheel, @NonNull AppCompatTextView textViewResult,
      @NonNull AppCompatTextView textViewResultbutton, @NonNull AppCompatTextView textViewSpinText,
      @NonNull AppCompatTextView textViewTapToSpin, @NonNull AppCompatTextView textviewSpinTheWheel) {
    this.rootView = rootView;
    this.bannerAdSpin = bannerAdSpin;
    this.constraintLayoutSpinWheel = constraintLayoutSpinWheel;
    this.imageViewBack = imageViewBack;
    this.imageViewEdit = imageViewEdit;
    this.imageViewHideSlice = imageViewHideSlice;
    this.imageViewHistory = imageViewHistory;
    this.imageViewShareResult = imageViewShareResult;
    this.imageViewSound = imageViewSound;
    this.imageViewSpin = imageViewSpin;
    this.imageViewVibrate = imageViewVibrate;
    this.konfettiViewSpinComplete = konfettiViewSpinComplete;
    this.shine = shine;
    this.spinMiddleImage = spinMiddleImage;
    this.spinTitle = spinTitle;
    this.spinwheel = spinwheel;
    this.textViewResult = textViewResult;
    this.textViewResultbutton = textViewResultbutton;
    this.textViewSpinText = textViewSpinText;
    this.textViewTapToSpin = textViewTapToSpin;
    this.textviewSpinTheWheel = textviewSpinTheWheel;
  }

  /**
   * Returns the root captured at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. parent only shapes the layout parameters, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root means the lookups search this new tree.
    return bind(root);
  }

  /**
   * Searches beneath rootView for the twenty ids in a fixed order. A view found under the right id
   * but with another class fails with ClassCastException at its assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the view just looked up and skips the return, so
    // the code after the block runs only on failure.
    missingId: {
      // The AdView is looked up first, so if it and later views are all absent, the message names
      // bannerAdSpin.
      id = R.id.bannerAdSpin;
      AdView bannerAdSpin = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdSpin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSpinWheel;
      ConstraintLayout constraintLayoutSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSpinWheel == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      AppCompatImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewHideSlice;
      AppCompatImageView imageViewHideSlice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHideSlice == null) {
        break missingId;
      }

      id = R.id.imageViewHistory;
      AppCompatImageView imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.imageViewShareResult;
      ShapeableImageView imageViewShareResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareResult == null) {
        break missingId;
      }

      id = R.id.imageViewSound;
      AppCompatImageView imageViewSound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSound == null) {
        break missingId;
      }

      id = R.id.imageViewSpin;
      AppCompatImageView imageViewSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpin == null) {
        break missingId;
      }

      id = R.id.imageViewVibrate;
      AppCompatImageView imageViewVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVibrate == null) {
        break missingId;
      }

      id = R.id.konfettiViewSpinComplete;
      KonfettiView konfettiViewSpinComplete = ViewBindings.findChildViewById(rootView, id);
      if (konfettiViewSpinComplete == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.spinMiddleImage;
      AppCompatImageView spinMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (spinMiddleImage == null) {
        break missingId;
      }

      id = R.id.spinTitle;
      AppCompatTextView spinTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinTitle == null) {
        break missingId;
      }

      id = R.id.spinwheel;
      PrizeWheelView spinwheel = ViewBindings.findChildViewById(rootView, id);
      if (spinwheel == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      AppCompatTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewResultbutton;
      AppCompatTextView textViewResultbutton = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultbutton == null) {
        break missingId;
      }

      id = R.id.textViewSpinText;
      AppCompatTextView textViewSpinText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinText == null) {
        break missingId;
      }

      id = R.id.textViewTapToSpin;
      AppCompatTextView textViewTapToSpin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTapToSpin == null) {
        break missingId;
      }

      // Last check; getting past it means every required view exists.
      id = R.id.textviewSpinTheWheel;
      AppCompatTextView textviewSpinTheWheel = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpinTheWheel == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout's top view is not a
      // ConstraintLayout, even after all twenty children were found.
      return new ActivitySpinWheelBinding((ConstraintLayout) rootView, bannerAdSpin,
          constraintLayoutSpinWheel, imageViewBack, imageViewEdit, imageViewHideSlice,
          imageViewHistory, imageViewShareResult, imageViewSound, imageViewSpin, imageViewVibrate,
          konfettiViewSpinComplete, shine, spinMiddleImage, spinTitle, spinwheel, textViewResult,
          textViewResultbutton, textViewSpinText, textViewTapToSpin, textviewSpinTheWheel);
    }
    // id holds the value from the failed lookup. For example, a layout without the konfetti view
    // ends here with R.id.konfettiViewSpinComplete, and the message carries its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
