/*
 * Gives typed, final references to the views of the activity_edit_spin layout, so callers use
 * fields instead of id lookups. The views include a PrizeWheelView, three AppCompatSeekBar
 * controls and a RecyclerView. Both inflate overloads funnel into bind, which takes the root
 * itself as constraintLayoutEditSpin and then looks up twenty-eight children by id in a fixed
 * order. The holder is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id. All references are set once in the private
 * constructor and never change afterwards.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;
import com.elmeza.spin.SpinWheel.PrizeWheelView;

public final class ActivityEditSpinBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutEditSpin; held separately to back getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the root view itself, not to a nested child, so it spans the whole layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEditSpin;

  /**
   * Like every field below, this is never null once a binding exists, because bind throws before
   * the constructor runs if its lookup fails.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEditSpinRotationSpeed;

  @NonNull
  public final ConstraintLayout constraintLayoutEditSpinRotationTime;

  @NonNull
  public final ConstraintLayout constraintLayoutEditSpinSlices;

  @NonNull
  public final ConstraintLayout constraintLayoutEditSpinTextSize;

  @NonNull
  public final ConstraintLayout constraintLayoutEditSpinWheel;

  /**
   * The only editable text view here. Its declared class must match the layout, because bind casts
   * whatever view carries this id to AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText editTextEditSpinName;

  /**
   * Six AppCompatImageView fields follow in alphabetical order, as every field list in this class
   * is; bind and the constructor use that same order.
   */
  @NonNull
  public final AppCompatImageView imageViewBackEditSpin;

  @NonNull
  public final AppCompatImageView imageViewDoneEditSpin;

  @NonNull
  public final AppCompatImageView imageViewEditSlices;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  @NonNull
  public final AppCompatImageView imageViewShuffleSlices;

  @NonNull
  public final AppCompatImageView imageViewWheelTextChange;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSlices;

  /**
   * bind reads no progress or range from the three seek bars; they are stored exactly as found.
   */
  @NonNull
  public final AppCompatSeekBar seekbarEditSpinRotationSpeed;

  @NonNull
  public final AppCompatSeekBar seekbarEditSpinRotationTime;

  @NonNull
  public final AppCompatSeekBar seekbarEditSpinTextSize;

  /**
   * An AppCompatImageView placed apart from the other image views because the fields are sorted by
   * name.
   */
  @NonNull
  public final AppCompatImageView spinMiddleImage;

  /**
   * Typed as the project's PrizeWheelView rather than a platform widget, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final PrizeWheelView spinWheelEditSpin;

  /**
   * Ten AppCompatTextView fields follow. Since they share one type, their order in the constructor
   * is the only thing keeping each reference on the right view.
   */
  @NonNull
  public final AppCompatTextView textViewEditSpinRotationSpeed;

  @NonNull
  public final AppCompatTextView textViewEditSpinRotationTime;

  @NonNull
  public final AppCompatTextView textViewEditSpinSubTitle;

  @NonNull
  public final AppCompatTextView textViewEditSpinTextSize;

  @NonNull
  public final AppCompatTextView textViewEditSpinTitle;

  @NonNull
  public final AppCompatTextView textViewSlicesTitle;

  @NonNull
  public final AppCompatTextView textViewSpinNameEditSpin;

  @NonNull
  public final AppCompatTextView textViewTextRotationSpeedCount;

  @NonNull
  public final AppCompatTextView textViewTextRotationTimeCount;

  @NonNull
  public final AppCompatTextView textViewTextSizeCount;

  /**
   * Private, so instances come only from bind. It takes thirty views positionally, and with many
   * of one type, a swapped pair of arguments would compile yet store the wrong views.
   */
  private ActivityEditSpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEditSpin,
      @NonNull ConstraintLayout constraintLayoutEditSpinRotationSpeed,
      @NonNull ConstraintLayout constraintLayoutEditSpinRotationTime,
      @NonNull ConstraintLayout constraintLayoutEditSpinSlices,
      @NonNull ConstraintLayout constraintLayoutEditSpinTextSize,
      @NonNull ConstraintLayout constraintLayoutEditSpinWheel,
      @NonNull AppCompatEditText editTextEditSpinName,
      @NonNull AppCompatImageView imageViewBackEditSpin,
      @NonNull AppCompatImageView imageViewDoneEditSpin,
      @NonNull AppCompatImageView imageViewEditSlices, @NonNull AppCompatImageView imageViewPlay,
      @NonNull AppCompatImageView imageViewShuffleSlices,
      @NonNull AppCompatImageView imageViewWheelTextChange,
      @NonNull RecyclerView recyclerViewSlices,
      @NonNull AppCompatSeekBar seekbarEditSpinRotationSpeed,
      @NonNull AppCompatSeekBar seekbarEditSpinRotationTime,
      @NonNull AppCompatSeekBar seekbarEditSpinTextSize,
      @NonNull AppCompatImageView spinMiddleImage, @NonNull PrizeWheelView spinWheelEditSpin,
      @NonNull AppCompatTextView textViewEditSpinRotationSpeed,
      @NonNull AppCompatTextView textViewEditSpinRotationTime,
      @NonNull AppCompatTextView textViewEditSpinSubTitle,
      @NonNull AppCompatTextView textViewEditSpinTextSize,
      @NonNull AppCompatTextView textViewEditSpinTitle,
      @NonNull AppCompatTextView textViewSlicesTitle,
      @NonNull AppCompatTextView textViewSpinNameEditSpin,
      @NonNull AppCompatTextView textViewTextRotationSpeedCount,
      @NonNull AppCompatTextView textViewTextRotationTimeCount,
      @NonNull AppCompatTextView textViewTextSizeCount) {
    // rootView and constraintLayoutEditSpin receive the same object from bind.
    this.rootView = rootView;
    this.constraintLayoutEditSpin = constraintLayoutEditSpin;
    this.constraintLayoutEditSpinRotationSpeed = constraintLayoutEditSpinRotationSpeed;
    this.constraintLayoutEditSpinRotationTime = constraintLayoutEditSpinRotationTime;
    this.constraintLayoutEditSpinSlices = constraintLayoutEditSpinSlices;
    this.constraintLayoutEditSpinTextSize = constraintLayoutEditSpinTextSize;
    this.constraintLayoutEditSpinWheel = constraintLayoutEditSpinWheel;
    this.editTextEditSpinName = editTextEditSpinName;
    this.imageViewBackEditSpin = imageViewBackEditSpin;
    this.imageViewDoneEditSpin = imageViewDoneEditSpin;
    this.imageViewEditSlices = imageViewEditSlices;
    this.imageViewPlay = imageViewPlay;
    this.imageViewShuffleSlices = imageViewShuffleSlices;
    this.imageViewWheelTextChange = imageViewWheelTextChange;
    this.recyclerViewSlices = recyclerViewSlices;
    this.seekbarEditSpinRotationSpeed = seekbarEditSpinRotationSpeed;
    this.seekbarEditSpinRotationTime = seekbarEditSpinRotationTime;
    this.seekbarEditSpinTextSize = seekbarEditSpinTextSize;
    this.spinMiddleImage = spinMiddleImage;
    this.spinWheelEditSpin = spinWheelEditSpin;
    this.textViewEditSpinRotationSpeed = textViewEditSpinRotationSpeed;
    this.textViewEditSpinRotationTime = textViewEditSpinRotationTime;
    this.textViewEditSpinSubTitle = textViewEditSpinSubTitle;
    this.textViewEditSpinTextSize = textViewEditSpinTextSize;
    this.textViewEditSpinTitle = textViewEditSpinTitle;
    this.textViewSlicesTitle = textViewSlicesTitle;
    this.textViewSpinNameEditSpin = textViewSpinNameEditSpin;
    this.textViewTextRotationSpeedCount = textViewTextRotationSpeedCount;
    this.textViewTextRotationTimeCount = textViewTextRotationTimeCount;
    this.textViewTextSizeCount = textViewTextSizeCount;
  }

  /**
   * Implements ViewBinding; returns the same object constraintLayoutEditSpin holds, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so bind receives the inflated root instead of the
    // parent. Passing parent still gives the root layout params that match it.
    View root = inflater.inflate(R.layout.activity_edit_spin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but never the root itself, so the root's
      // own entry is taken by casting. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout constraintLayoutEditSpin = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null ends the block. If imageViewPlay and
      // recyclerViewSlices were both absent, only imageViewPlay would be named.
      id = R.id.constraintLayoutEditSpinRotationSpeed;
      ConstraintLayout constraintLayoutEditSpinRotationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditSpinRotationSpeed == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditSpinRotationTime;
      ConstraintLayout constraintLayoutEditSpinRotationTime = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditSpinRotationTime == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditSpinSlices;
      ConstraintLayout constraintLayoutEditSpinSlices = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditSpinSlices == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditSpinTextSize;
      ConstraintLayout constraintLayoutEditSpinTextSize = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditSpinTextSize == null) {
        break missingId;
      }

      // Unlike constraintLayoutEditSpin, this one is looked up as a child, so it must carry its
      // own id below the root.
      id = R.id.constraintLayoutEditSpinWheel;
      ConstraintLayout constraintLayoutEditSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditSpinWheel == null) {
        break missingId;
      }

      // findChildViewById casts unchecked. A view with this id but another class passes the null
      // check and throws ClassCastException at this assignment instead of reaching the missing-id
      // path.
      id = R.id.editTextEditSpinName;
      AppCompatEditText editTextEditSpinName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditSpinName == null) {
        break missingId;
      }

      id = R.id.imageViewBackEditSpin;
      AppCompatImageView imageViewBackEditSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackEditSpin == null) {
        break missingId;
      }

      id = R.id.imageViewDoneEditSpin;
      AppCompatImageView imageViewDoneEditSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoneEditSpin == null) {
        break missingId;
      }

      id = R.id.imageViewEditSlices;
      AppCompatImageView imageViewEditSlices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSlices == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      AppCompatImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewShuffleSlices;
      AppCompatImageView imageViewShuffleSlices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShuffleSlices == null) {
        break missingId;
      }

      id = R.id.imageViewWheelTextChange;
      AppCompatImageView imageViewWheelTextChange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWheelTextChange == null) {
        break missingId;
      }

      // The layout must use the androidx RecyclerView class, or a subclass, under this id for the
      // cast to hold.
      id = R.id.recyclerViewSlices;
      RecyclerView recyclerViewSlices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlices == null) {
        break missingId;
      }

      // The three seek bars are looked up one after another; a missing rotation-time bar is
      // reported only if the rotation-speed bar was found.
      id = R.id.seekbarEditSpinRotationSpeed;
      AppCompatSeekBar seekbarEditSpinRotationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEditSpinRotationSpeed == null) {
        break missingId;
      }

      id = R.id.seekbarEditSpinRotationTime;
      AppCompatSeekBar seekbarEditSpinRotationTime = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEditSpinRotationTime == null) {
        break missingId;
      }

      id = R.id.seekbarEditSpinTextSize;
      AppCompatSeekBar seekbarEditSpinTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEditSpinTextSize == null) {
        break missingId;
      }

      id = R.id.spinMiddleImage;
      AppCompatImageView spinMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (spinMiddleImage == null) {
        break missingId;
      }

      // A custom view class here means any other view with this id, even a plain View, fails the
      // cast.
      id = R.id.spinWheelEditSpin;
      PrizeWheelView spinWheelEditSpin = ViewBindings.findChildViewById(rootView, id);
      if (spinWheelEditSpin == null) {
        break missingId;
      }

      // The ten text view lookups run last, so a missing one is reported only once all earlier
      // views were found.
      id = R.id.textViewEditSpinRotationSpeed;
      AppCompatTextView textViewEditSpinRotationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSpinRotationSpeed == null) {
        break missingId;
      }

      id = R.id.textViewEditSpinRotationTime;
      AppCompatTextView textViewEditSpinRotationTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSpinRotationTime == null) {
        break missingId;
      }

      id = R.id.textViewEditSpinSubTitle;
      AppCompatTextView textViewEditSpinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSpinSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewEditSpinTextSize;
      AppCompatTextView textViewEditSpinTextSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSpinTextSize == null) {
        break missingId;
      }

      id = R.id.textViewEditSpinTitle;
      AppCompatTextView textViewEditSpinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditSpinTitle == null) {
        break missingId;
      }

      id = R.id.textViewSlicesTitle;
      AppCompatTextView textViewSlicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlicesTitle == null) {
        break missingId;
      }

      id = R.id.textViewSpinNameEditSpin;
      AppCompatTextView textViewSpinNameEditSpin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinNameEditSpin == null) {
        break missingId;
      }

      id = R.id.textViewTextRotationSpeedCount;
      AppCompatTextView textViewTextRotationSpeedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextRotationSpeedCount == null) {
        break missingId;
      }

      id = R.id.textViewTextRotationTimeCount;
      AppCompatTextView textViewTextRotationTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextRotationTimeCount == null) {
        break missingId;
      }

      // The last of twenty-eight lookups; once it passes, every child the constructor needs
      // exists.
      id = R.id.textViewTextSizeCount;
      AppCompatTextView textViewTextSizeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSizeCount == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing constraintLayoutEditSpin, so the first two
      // arguments are one object.
      return new ActivityEditSpinBinding((ConstraintLayout) rootView, constraintLayoutEditSpin,
          constraintLayoutEditSpinRotationSpeed, constraintLayoutEditSpinRotationTime,
          constraintLayoutEditSpinSlices, constraintLayoutEditSpinTextSize,
          constraintLayoutEditSpinWheel, editTextEditSpinName, imageViewBackEditSpin,
          imageViewDoneEditSpin, imageViewEditSlices, imageViewPlay, imageViewShuffleSlices,
          imageViewWheelTextChange, recyclerViewSlices, seekbarEditSpinRotationSpeed,
          seekbarEditSpinRotationTime, seekbarEditSpinTextSize, spinMiddleImage, spinWheelEditSpin,
          textViewEditSpinRotationSpeed, textViewEditSpinRotationTime, textViewEditSpinSubTitle,
          textViewEditSpinTextSize, textViewEditSpinTitle, textViewSlicesTitle,
          textViewSpinNameEditSpin, textViewTextRotationSpeedCount, textViewTextRotationTimeCount,
          textViewTextSizeCount);
    }
    // id still holds the lookup that returned null, and getResourceName expands it to the full
    // resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name in the message, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
