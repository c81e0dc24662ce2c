/*
 * Wraps the item_slice_edit_slice layout, rooted at a CardView, in typed references to an image
 * view and a text view found by id. inflate builds the tree and passes it to bind. bind finds both
 * children or throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeza.spin.R;

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */
public final class ItemSliceEditSliceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imageViewBgImageSlice;

    @NonNull
    public final AppCompatTextView textViewSlice;

    /**
     * Private, so callers go through bind, which guarantees that both children are non-null.
     */
    private ItemSliceEditSliceBinding(@NonNull CardView rootView,
                                      @NonNull AppCompatImageView imageViewBgImageSlice,
                                      @NonNull AppCompatTextView textViewSlice) {
        this.rootView = rootView;
        this.imageViewBgImageSlice = imageViewBgImageSlice;
        this.textViewSlice = textViewSlice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSliceEditSliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSliceEditSliceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. Adding to the parent is done below, and only when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_slice_edit_slice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSliceEditSliceBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the failure path names whichever of the two was
        // absent.
        int id;
        missingId:
        {
            id = R.id.imageViewBgImageSlice;
            AppCompatImageView imageViewBgImageSlice = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBgImageSlice == null) {
                // If imageViewBgImageSlice is missing, textViewSlice is never looked up and the
                // message names imageViewBgImageSlice.
                break missingId;
            }

            id = R.id.textViewSlice;
            AppCompatTextView textViewSlice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSlice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CardView.
            return new ItemSliceEditSliceBinding((CardView) rootView, imageViewBgImageSlice,
                    textViewSlice);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
