/*
 * Holds typed references to the views of the sub-category screen layout so callers avoid repeated
 * ID lookups. Callers get an instance either through one of the two inflate methods, which build
 * the view tree and then end in bind, or by handing an already inflated root straight to bind.
 * bind resolves five child views in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when all five were present. Every field is final and set once by the
 * private constructor.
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

public final class ActivitySubCategoriesBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSubCategory;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewPopularSpin;

  @NonNull
  public final RecyclerView recyclerViewSubCategories;

  @NonNull
  public final AppCompatTextView textViewCategoryTitle;

  private ActivitySubCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSubCategory, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewPopularSpin,
      @NonNull RecyclerView recyclerViewSubCategories,
      @NonNull AppCompatTextView textViewCategoryTitle) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.imageViewBack = imageViewBack;
    this.imageViewPopularSpin = imageViewPopularSpin;
    this.recyclerViewSubCategories = recyclerViewSubCategories;
    this.textViewCategoryTitle = textViewCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root receives no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; this keeps
    // the parent's layout params applied while making attachment optional.
    View root = inflater.inflate(R.layout.activity_sub_categories, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw
      // NullPointerException, so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so after a break id still names the view
    // that failed; if imageViewBack is absent, the first check has passed and id equals
    // R.id.imageViewBack.
    missingId: {
      id = R.id.constraintSubCategory;
      ConstraintLayout constraintSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubCategory == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewPopularSpin;
      AppCompatImageView imageViewPopularSpin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopularSpin == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategories;
      RecyclerView recyclerViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategories == null) {
        break missingId;
      }

      id = R.id.textViewCategoryTitle;
      AppCompatTextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivitySubCategoriesBinding((ConstraintLayout) rootView, constraintSubCategory,
          imageViewBack, imageViewPopularSpin, recyclerViewSubCategories, textViewCategoryTitle);
    }
    // Reached only through a break, and getResourceName turns the numeric ID into its full
    // resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
