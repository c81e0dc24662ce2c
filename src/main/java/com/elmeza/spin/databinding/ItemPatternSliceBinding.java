/*
 * Wraps the item_pattern_slice layout, rooted at a ConstraintLayout, in typed references to two
 * image views and a plain View, each found by id. inflate builds the tree and delegates to bind.
 * bind alone finds the children, and the first one it cannot find stops construction with a
 * NullPointerException that names it. Each field is final and set once in the private constructor.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */
public final class ItemPatternSliceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewItemPatternImage;

    @NonNull
    public final ShapeableImageView imageViewPattern;

    /**
     * Typed as a plain View, so a widget of any class with this id passes the lookup.
     */
    @NonNull
    public final View viewItemPatternSelected;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ItemPatternSliceBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView imageViewItemPatternImage,
                                    @NonNull ShapeableImageView imageViewPattern,
                                    @NonNull View viewItemPatternSelected) {
        this.rootView = rootView;
        this.imageViewItemPatternImage = imageViewItemPatternImage;
        this.imageViewPattern = imageViewPattern;
        this.viewItemPatternSelected = viewItemPatternSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatternSliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatternSliceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. When attachToParent is true, attaching is done by the
        // addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pattern_slice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatternSliceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it holding the id that failed.
        int id;
        missingId:
        {
            id = R.id.imageViewItemPatternImage;
            AppCompatImageView imageViewItemPatternImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewItemPatternImage == null) {
                // A missing imageViewItemPatternImage stops the search at once: imageViewPattern
                // and viewItemPatternSelected are never searched for, and the message names
                // imageViewItemPatternImage.
                break missingId;
            }

            id = R.id.imageViewPattern;
            ShapeableImageView imageViewPattern = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPattern == null) {
                break missingId;
            }

            id = R.id.viewItemPatternSelected;
            View viewItemPatternSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewItemPatternSelected == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other type throws
            // ClassCastException even though all lookups succeeded.
            return new ItemPatternSliceBinding((ConstraintLayout) rootView,
                    imageViewItemPatternImage, imageViewPattern, viewItemPatternSelected);
        }
        // Runs only after a break, converting the failed id into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
