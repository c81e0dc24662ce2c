/*
 * Wraps the item_popular_wheels layout, whose root is a CardView, in typed references to five
 * child views found by id and one field that is the root card itself. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind searches in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor is called only from bind, so every field of a returned instance is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elmeza.spin.R;

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */
public final class ItemPopularWheelsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView buttonAddNewWheel;

    /**
     * A ShapeableImageView despite its name: the lookup and cast below require exactly this type
     * at that id.
     */
    @NonNull
    public final ShapeableImageView buttonClick;

    /**
     * The same object as rootView. bind assigns the cast root here instead of looking it up, so
     * this field and getRoot return one card.
     */
    @NonNull
    public final CardView cardViewPopularWheels;

    @NonNull
    public final AppCompatImageView imageViewPopularSpinImage;

    @NonNull
    public final AppCompatTextView textViewSubTitle;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Receives the root twice, once as rootView and once as cardViewPopularWheels; both are the
     * same reference.
     */
    private ItemPopularWheelsBinding(@NonNull CardView rootView,
                                     @NonNull AppCompatTextView buttonAddNewWheel,
                                     @NonNull ShapeableImageView buttonClick,
                                     @NonNull CardView cardViewPopularWheels,
                                     @NonNull AppCompatImageView imageViewPopularSpinImage,
                                     @NonNull AppCompatTextView textViewSubTitle,
                                     @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonAddNewWheel = buttonAddNewWheel;
        this.buttonClick = buttonClick;
        this.cardViewPopularWheels = cardViewPopularWheels;
        this.imageViewPopularSpinImage = imageViewPopularSpinImage;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopularWheelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularWheelsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, because attachToRoot is false. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_popular_wheels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularWheelsBinding bind(@NonNull View rootView) {
        // Tracks the id being searched for, so the code after the block can report exactly which
        // view was missing.
        int id;
        missingId:
        {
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

            // Needs no lookup and no null check. The cast runs after the first two lookups, so a
            // missing buttonAddNewWheel or buttonClick is reported before a wrong root type would
            // throw ClassCastException.
            CardView cardViewPopularWheels = (CardView) rootView;

            id = R.id.imageViewPopularSpinImage;
            AppCompatImageView imageViewPopularSpinImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPopularSpinImage == null) {
                break missingId;
            }

            id = R.id.textViewSubTitle;
            AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            // For example, if only textViewTitle is missing, the five earlier references are
            // discarded and the exception names textViewTitle.
            if (textViewTitle == null) {
                break missingId;
            }

            return new ItemPopularWheelsBinding((CardView) rootView, buttonAddNewWheel, buttonClick,
                    cardViewPopularWheels, imageViewPopularSpinImage, textViewSubTitle, textViewTitle);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
