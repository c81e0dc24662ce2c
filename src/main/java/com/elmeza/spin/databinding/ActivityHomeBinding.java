/*
 * Holds typed references to the views of the activity_home layout, so callers can reach them
 * without looking each one up by ID. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds nineteen required child views in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup fails, bind throws instead of returning, so
 * every binding that exists has all of its fields filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmeza.spin.R;

/**
 * The constructor is private, so every instance comes through bind, and that is what backs the
 * non-null contract on each field.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and reached only through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup of the matching R.id and is
   * never null.
   */
  @NonNull
  public final AdView bannerAdHome;

  @NonNull
  public final AppCompatTextView buttonAddNewWheel;

  @NonNull
  public final ShapeableImageView buttonClick;

  @NonNull
  public final AppCompatTextView buttonSpin;

  @NonNull
  public final CardView cardViewPopularWheels;

  @NonNull
  public final ConstraintLayout constraintHomeActivity;

  @NonNull
  public final ShapeableImageView imageViewButtonAddNew;

  @NonNull
  public final AppCompatImageView imageViewPopularSpin;

  @NonNull
  public final AppCompatImageView imageViewPopularSpinImage;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewPopularWheels;

  @NonNull
  public final RecyclerView recyclerViewSubCategories;

  @NonNull
  public final TabLayout tabLayoutPopularWheels;

  @NonNull
  public final AppCompatTextView textViewCategories;

  @NonNull
  public final AppCompatTextView textViewPopularWheels;

  @NonNull
  public final AppCompatTextView textViewSpinWheels;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final ViewPager2 viewPagerPopularWheels;

  /**
   * Only stores the arguments; the checks that they are non-null happen in bind before this is
   * called.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAdHome,
      @NonNull AppCompatTextView buttonAddNewWheel, @NonNull ShapeableImageView buttonClick,
      @NonNull AppCompatTextView buttonSpin, @NonNull CardView cardViewPopularWheels,
      @NonNull ConstraintLayout constraintHomeActivity,
      @NonNull ShapeableImageView imageViewButtonAddNew,
      @NonNull AppCompatImageView imageViewPopularSpin,
      @NonNull AppCompatImageView imageViewPopularSpinImage,
      @NonNull AppCompatImageView imageViewSettings, @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewPopularWheels,
      @NonNull RecyclerView recyclerViewSubCategories, @NonNull TabLayout tabLayoutPopularWheels,
      @NonNull AppCompatTextView textViewCategories,
      @NonNull AppCompatTextView textViewPopularWheels,
      @NonNull AppCompatTextView textViewSpinWheels, @NonNull AppCompatTextView textViewTitle,
      @NonNull ViewPager2 viewPagerPopularWheels) {
    this.rootView = rootView;
    this.bannerAdHome = bannerAdHome;
    this.buttonAddNewWheel = buttonAddNewWheel;
    this.buttonClick = buttonClick;
    this.buttonSpin = buttonSpin;
    this.cardViewPopularWheels = cardViewPopularWheels;
    this.constraintHomeActivity = constraintHomeActivity;
    this.imageViewButtonAddNew = imageViewButtonAddNew;
    this.imageViewPopularSpin = imageViewPopularSpin;
    this.imageViewPopularSpinImage = imageViewPopularSpinImage;
    this.imageViewSettings = imageViewSettings;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewPopularWheels = recyclerViewPopularWheels;
    this.recyclerViewSubCategories = recyclerViewSubCategories;
    this.tabLayoutPopularWheels = tabLayoutPopularWheels;
    this.textViewCategories = textViewCategories;
    this.textViewPopularWheels = textViewPopularWheels;
    this.textViewSpinWheels = textViewSpinWheels;
    this.textViewTitle = textViewTitle;
    this.viewPagerPopularWheels = viewPagerPopularWheels;
  }

  /**
   * Returns the same root on every call; no view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout parameters declared on the layout's top view are not applied
   * and the root is left unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater use parent to build the root's
    // layout parameters without attaching it, which leaves the attachment step below under this
    // method's control.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true the root is added to parent here, which needs parent to be
    // non-null; with false the caller must attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID it is about to look up into id before the lookup. When a step breaks
    // out of this block, id still holds the ID of the view that was not found, so the code after
    // the block can report it.
    missingId: {
      id = R.id.bannerAdHome;
      // Returns null when no view under rootView has this ID. The result is assigned to the
      // field's type, so a view of a different class under this ID fails here with
      // ClassCastException.
      AdView bannerAdHome = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so only one missing view is
      // reported. For example, if bannerAdHome is found but buttonAddNewWheel is not, the
      // exception names buttonAddNewWheel even when later views are also absent.
      if (bannerAdHome == null) {
        break missingId;
      }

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

      id = R.id.buttonSpin;
      AppCompatTextView buttonSpin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpin == null) {
        break missingId;
      }

      id = R.id.cardViewPopularWheels;
      CardView cardViewPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPopularWheels == null) {
        break missingId;
      }

      id = R.id.constraintHomeActivity;
      ConstraintLayout constraintHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomeActivity == null) {
        break missingId;
      }

      id = R.id.imageViewButtonAddNew;
      ShapeableImageView imageViewButtonAddNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtonAddNew == null) {
        break missingId;
      }

      id = R.id.imageViewPopularSpin;
      AppCompatImageView imageViewPopularSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopularSpin == null) {
        break missingId;
      }

      id = R.id.imageViewPopularSpinImage;
      AppCompatImageView imageViewPopularSpinImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopularSpinImage == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopularWheels;
      RecyclerView recyclerViewPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularWheels == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategories;
      RecyclerView recyclerViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategories == null) {
        break missingId;
      }

      id = R.id.tabLayoutPopularWheels;
      TabLayout tabLayoutPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPopularWheels == null) {
        break missingId;
      }

      id = R.id.textViewCategories;
      AppCompatTextView textViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategories == null) {
        break missingId;
      }

      id = R.id.textViewPopularWheels;
      AppCompatTextView textViewPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopularWheels == null) {
        break missingId;
      }

      id = R.id.textViewSpinWheels;
      AppCompatTextView textViewSpinWheels = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinWheels == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerPopularWheels;
      ViewPager2 viewPagerPopularWheels = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPopularWheels == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerAdHome, buttonAddNewWheel,
          buttonClick, buttonSpin, cardViewPopularWheels, constraintHomeActivity,
          imageViewButtonAddNew, imageViewPopularSpin, imageViewPopularSpinImage, imageViewSettings,
          recyclerViewCategories, recyclerViewPopularWheels, recyclerViewSubCategories,
          tabLayoutPopularWheels, textViewCategories, textViewPopularWheels, textViewSpinWheels,
          textViewTitle, viewPagerPopularWheels);
    }
    // Runs only after a break, so id is the failed lookup's ID, which is turned into its resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException rather than by returning null,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
