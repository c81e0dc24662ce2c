/*
 * Binds the views of the activity_setting layout into one object. The inflate methods turn the
 * layout resource into a view tree. bind then looks up twenty-four required child views by id and
 * hands them, with the root, to the private constructor. Callers read the views as final fields
 * instead of calling findViewById again. Lookup stops at the first id not found and throws with
 * that id's resource name, so a returned binding never has a null field, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot. Instances come only from bind, and both inflate methods end by calling it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found under R.id.constraintLayoutSetting. Like every public field here it is final and
   * non-null, because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingPrivacy;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingRateus;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingSound;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingTerms;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingVibrate;

  @NonNull
  public final AppCompatImageView imageViewBackSetting;

  @NonNull
  public final AppCompatImageView imageViewBgSetting;

  @NonNull
  public final AppCompatImageView imageViewSettingPrivacy;

  @NonNull
  public final AppCompatImageView imageViewSettingRateus;

  @NonNull
  public final AppCompatImageView imageViewSettingSound;

  @NonNull
  public final AppCompatImageView imageViewSettingTerms;

  @NonNull
  public final AppCompatImageView imageViewSettingVibrate;

  /**
   * The only ScrollView the binding holds. Like the other fields it refers to the view found in
   * the tree, so changes made through it act on that view.
   */
  @NonNull
  public final ScrollView scrollViewSetting;

  /**
   * The sound and vibrate fields are the only two SwitchCompat views in this binding, and their
   * checked state is read through these references.
   */
  @NonNull
  public final SwitchCompat switchSettingSound;

  @NonNull
  public final SwitchCompat switchSettingVibrate;

  @NonNull
  public final AppCompatTextView textViewSettingPrivacy;

  @NonNull
  public final AppCompatTextView textViewSettingRateus;

  @NonNull
  public final AppCompatTextView textViewSettingSound;

  @NonNull
  public final AppCompatTextView textViewSettingSoundSubtitle;

  @NonNull
  public final AppCompatTextView textViewSettingTerms;

  @NonNull
  public final AppCompatTextView textViewSettingTitle;

  @NonNull
  public final AppCompatTextView textViewSettingVibrate;

  @NonNull
  public final AppCompatTextView textViewSettingVibrateSubtitle;

  /**
   * Private, so bind is the only path that creates a binding, and only after every view has been
   * found. The argument order must match the call in bind, since many parameters share a type and
   * a swapped pair would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSetting,
      @NonNull ConstraintLayout constraintLayoutSettingPrivacy,
      @NonNull ConstraintLayout constraintLayoutSettingRateus,
      @NonNull ConstraintLayout constraintLayoutSettingSound,
      @NonNull ConstraintLayout constraintLayoutSettingTerms,
      @NonNull ConstraintLayout constraintLayoutSettingVibrate,
      @NonNull AppCompatImageView imageViewBackSetting, @NonNull AppCompatImageView imageViewBgSetting,
      @NonNull AppCompatImageView imageViewSettingPrivacy,
      @NonNull AppCompatImageView imageViewSettingRateus,
      @NonNull AppCompatImageView imageViewSettingSound,
      @NonNull AppCompatImageView imageViewSettingTerms,
      @NonNull AppCompatImageView imageViewSettingVibrate, @NonNull ScrollView scrollViewSetting,
      @NonNull SwitchCompat switchSettingSound, @NonNull SwitchCompat switchSettingVibrate,
      @NonNull AppCompatTextView textViewSettingPrivacy,
      @NonNull AppCompatTextView textViewSettingRateus,
      @NonNull AppCompatTextView textViewSettingSound,
      @NonNull AppCompatTextView textViewSettingSoundSubtitle,
      @NonNull AppCompatTextView textViewSettingTerms,
      @NonNull AppCompatTextView textViewSettingTitle,
      @NonNull AppCompatTextView textViewSettingVibrate,
      @NonNull AppCompatTextView textViewSettingVibrateSubtitle) {
    // Each assignment only stores the reference it receives; no view is created here.
    this.rootView = rootView;
    this.constraintLayoutSetting = constraintLayoutSetting;
    this.constraintLayoutSettingPrivacy = constraintLayoutSettingPrivacy;
    this.constraintLayoutSettingRateus = constraintLayoutSettingRateus;
    this.constraintLayoutSettingSound = constraintLayoutSettingSound;
    this.constraintLayoutSettingTerms = constraintLayoutSettingTerms;
    this.constraintLayoutSettingVibrate = constraintLayoutSettingVibrate;
    this.imageViewBackSetting = imageViewBackSetting;
    this.imageViewBgSetting = imageViewBgSetting;
    this.imageViewSettingPrivacy = imageViewSettingPrivacy;
    this.imageViewSettingRateus = imageViewSettingRateus;
    this.imageViewSettingSound = imageViewSettingSound;
    this.imageViewSettingTerms = imageViewSettingTerms;
    this.imageViewSettingVibrate = imageViewSettingVibrate;
    this.scrollViewSetting = scrollViewSetting;
    this.switchSettingSound = switchSettingSound;
    this.switchSettingVibrate = switchSettingVibrate;
    this.textViewSettingPrivacy = textViewSettingPrivacy;
    this.textViewSettingRateus = textViewSettingRateus;
    this.textViewSettingSound = textViewSettingSound;
    this.textViewSettingSoundSubtitle = textViewSettingSoundSubtitle;
    this.textViewSettingTerms = textViewSettingTerms;
    this.textViewSettingTitle = textViewSettingTitle;
    this.textViewSettingVibrate = textViewSettingVibrate;
    this.textViewSettingVibrateSubtitle = textViewSettingVibrateSubtitle;
  }

  /**
   * Returns the same root stored at construction for the whole life of the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated standalone and not attached, so its root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_setting and binds it. When attachToParent is true, the root is added to
   * parent after inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then build layout parameters
    // that fit parent, while any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching after inflation places in the parent the same root object that the returned
    // binding holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so its lookups search this new tree.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. It searches beneath rootView for each required id in a
   * fixed order, stops at the first miss, and otherwise returns a binding that holds all
   * twenty-four views.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks straight out to the error
    // path, with id still set to the view that was not found.
    missingId: {
      id = R.id.constraintLayoutSetting;
      // findChildViewById searches the descendants of rootView. If a view has this id but another
      // class, the assignment fails with ClassCastException instead of the missing-view message.
      ConstraintLayout constraintLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettingPrivacy;
      ConstraintLayout constraintLayoutSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettingRateus;
      ConstraintLayout constraintLayoutSettingRateus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettingRateus == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettingSound;
      ConstraintLayout constraintLayoutSettingSound = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettingSound == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettingTerms;
      ConstraintLayout constraintLayoutSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettingTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettingVibrate;
      ConstraintLayout constraintLayoutSettingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettingVibrate == null) {
        break missingId;
      }

      id = R.id.imageViewBackSetting;
      AppCompatImageView imageViewBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSetting == null) {
        break missingId;
      }

      id = R.id.imageViewBgSetting;
      AppCompatImageView imageViewBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgSetting == null) {
        break missingId;
      }

      id = R.id.imageViewSettingPrivacy;
      AppCompatImageView imageViewSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.imageViewSettingRateus;
      AppCompatImageView imageViewSettingRateus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingRateus == null) {
        break missingId;
      }

      id = R.id.imageViewSettingSound;
      AppCompatImageView imageViewSettingSound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingSound == null) {
        break missingId;
      }

      id = R.id.imageViewSettingTerms;
      AppCompatImageView imageViewSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingTerms == null) {
        break missingId;
      }

      id = R.id.imageViewSettingVibrate;
      AppCompatImageView imageViewSettingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingVibrate == null) {
        break missingId;
      }

      id = R.id.scrollViewSetting;
      ScrollView scrollViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSetting == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if both switches are absent, id stops at
      // R.id.switchSettingSound and only that one is reported.
      id = R.id.switchSettingSound;
      SwitchCompat switchSettingSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingSound == null) {
        break missingId;
      }

      id = R.id.switchSettingVibrate;
      SwitchCompat switchSettingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingVibrate == null) {
        break missingId;
      }

      id = R.id.textViewSettingPrivacy;
      AppCompatTextView textViewSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.textViewSettingRateus;
      AppCompatTextView textViewSettingRateus = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingRateus == null) {
        break missingId;
      }

      id = R.id.textViewSettingSound;
      AppCompatTextView textViewSettingSound = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingSound == null) {
        break missingId;
      }

      id = R.id.textViewSettingSoundSubtitle;
      AppCompatTextView textViewSettingSoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingSoundSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSettingTerms;
      AppCompatTextView textViewSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingTerms == null) {
        break missingId;
      }

      id = R.id.textViewSettingTitle;
      AppCompatTextView textViewSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingTitle == null) {
        break missingId;
      }

      id = R.id.textViewSettingVibrate;
      AppCompatTextView textViewSettingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingVibrate == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-four views exist.
      id = R.id.textViewSettingVibrateSubtitle;
      AppCompatTextView textViewSettingVibrateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingVibrateSubtitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root class throws ClassCastException
      // here, even though every child was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, constraintLayoutSetting,
          constraintLayoutSettingPrivacy, constraintLayoutSettingRateus,
          constraintLayoutSettingSound, constraintLayoutSettingTerms, constraintLayoutSettingVibrate,
          imageViewBackSetting, imageViewBgSetting, imageViewSettingPrivacy, imageViewSettingRateus,
          imageViewSettingSound, imageViewSettingTerms, imageViewSettingVibrate, scrollViewSetting,
          switchSettingSound, switchSettingVibrate, textViewSettingPrivacy, textViewSettingRateus,
          textViewSettingSound, textViewSettingSoundSubtitle, textViewSettingTerms,
          textViewSettingTitle, textViewSettingVibrate, textViewSettingVibrateSubtitle);
    }
    // Reached only through a break, so id is the first id not found. getResourceName turns that
    // integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
