/*
 * Wraps the item_sub_categories layout, whose root is a CardView, in typed references to twelve
 * child views found by id and one field that is the root card itself. inflate inflates the layout
 * detached, adds it to the parent only when attachToParent is true, and passes the tree to bind.
 * bind casts the root first, then searches for the children in a fixed order, and the first one
 * not found ends the search with a NullPointerException naming its id. The private constructor
 * receives fourteen references, the root twice among them, and runs only after every lookup has
 * succeeded, so all fields are non-null.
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

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */

public final class ItemSubCategoriesBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as cardViewSubCategories.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up: bind assigns the cast root here, so it always equals rootView.
     */
    @NonNull
    public final CardView cardViewSubCategories;

    @NonNull
    public final ConstraintLayout constraintSpin;

    @NonNull
    public final ConstraintLayout constraintUsedDetails;

    @NonNull
    public final AppCompatImageView imageViewEditSpin;

    @NonNull
    public final AppCompatImageView imageViewMenuDots;

    @NonNull
    public final AppCompatImageView imageViewShare;

    @NonNull
    public final AppCompatImageView imageViewSubCategory;

    @NonNull
    public final AppCompatTextView textViewNumberOfSpins;

    @NonNull
    public final AppCompatTextView textViewSpin;

    @NonNull
    public final AppCompatTextView textViewSubCategoryTitle;

    @NonNull
    public final AppCompatTextView textViewUsed;

    @NonNull
    public final AppCompatTextView textViewUsedTime;

    /**
     * A plain View, so a widget of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewBgSubCategory;

    /**
     * Private, so instances exist only once bind has found all twelve children.
     */
    private ItemSubCategoriesBinding(@NonNull CardView rootView,
                                     @NonNull CardView cardViewSubCategories,
                                     @NonNull ConstraintLayout constraintSpin,
                                     @NonNull ConstraintLayout constraintUsedDetails,
                                     @NonNull AppCompatImageView imageViewEditSpin,
                                     @NonNull AppCompatImageView imageViewMenuDots,
                                     @NonNull AppCompatImageView imageViewShare,
                                     @NonNull AppCompatImageView imageViewSubCategory,
                                     @NonNull AppCompatTextView textViewNumberOfSpins,
                                     @NonNull AppCompatTextView textViewSpin,
                                     @NonNull AppCompatTextView textViewSubCategoryTitle,
                                     @NonNull AppCompatTextView textViewUsed,
                                     @NonNull AppCompatTextView textViewUsedTime,
                                     @NonNull View viewBgSubCategory) {
        this.rootView = rootView;
        this.cardViewSubCategories = cardViewSubCategories;
        this.constraintSpin = constraintSpin;
        this.constraintUsedDetails = constraintUsedDetails;
        this.imageViewEditSpin = imageViewEditSpin;
        this.imageViewMenuDots = imageViewMenuDots;
        this.imageViewShare = imageViewShare;
        this.imageViewSubCategory = imageViewSubCategory;
        this.textViewNumberOfSpins = textViewNumberOfSpins;
        this.textViewSpin = textViewSpin;
        this.textViewSubCategoryTitle = textViewSubCategoryTitle;
        this.textViewUsed = textViewUsed;
        this.textViewUsedTime = textViewUsedTime;
        this.viewBgSubCategory = viewBgSubCategory;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout params are not resolved against a
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. The parent, if given, only shapes layout params, and
        // addView below requires it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sub_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubCategoriesBinding bind(@NonNull View rootView) {
        // Updated before each of the twelve lookups, so after a break it holds the id that
        // returned null.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing child could be reported.
            CardView cardViewSubCategories = (CardView) rootView;

            id = R.id.constraintSpin;
            ConstraintLayout constraintSpin = ViewBindings.findChildViewById(rootView, id);
            if (constraintSpin == null) {
                // The first missing view wins. If both constraintSpin and textViewUsed are absent,
                // only constraintSpin is reported.
                break missingId;
            }

            id = R.id.constraintUsedDetails;
            ConstraintLayout constraintUsedDetails = ViewBindings.findChildViewById(rootView, id);
            if (constraintUsedDetails == null) {
                break missingId;
            }

            id = R.id.imageViewEditSpin;
            AppCompatImageView imageViewEditSpin = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEditSpin == null) {
                break missingId;
            }

            id = R.id.imageViewMenuDots;
            AppCompatImageView imageViewMenuDots = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMenuDots == null) {
                break missingId;
            }

            id = R.id.imageViewShare;
            AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.imageViewSubCategory;
            AppCompatImageView imageViewSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSubCategory == null) {
                break missingId;
            }

            id = R.id.textViewNumberOfSpins;
            AppCompatTextView textViewNumberOfSpins = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberOfSpins == null) {
                break missingId;
            }

            id = R.id.textViewSpin;
            AppCompatTextView textViewSpin = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpin == null) {
                break missingId;
            }

            id = R.id.textViewSubCategoryTitle;
            AppCompatTextView textViewSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubCategoryTitle == null) {
                break missingId;
            }

            id = R.id.textViewUsed;
            AppCompatTextView textViewUsed = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsed == null) {
                // For example, if textViewUsed is the only missing view, nine children have
                // already been found and are dropped; textViewUsedTime and viewBgSubCategory are
                // never searched for.
                break missingId;
            }

            id = R.id.textViewUsedTime;
            AppCompatTextView textViewUsedTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsedTime == null) {
                break missingId;
            }

            id = R.id.viewBgSubCategory;
            View viewBgSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (viewBgSubCategory == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView and cardViewSubCategories refer
            // to the same card.
            return new ItemSubCategoriesBinding((CardView) rootView, cardViewSubCategories, constraintSpin,
                    constraintUsedDetails, imageViewEditSpin, imageViewMenuDots, imageViewShare,
                    imageViewSubCategory, textViewNumberOfSpins, textViewSpin, textViewSubCategoryTitle,
                    textViewUsed, textViewUsedTime, viewBgSubCategory);
        }
        // Runs only after a break, resolving the id left in place by the failed lookup into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
