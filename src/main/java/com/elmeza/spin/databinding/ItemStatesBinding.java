/*
 * Wraps the item_states layout, whose root is a MaterialCardView, in typed references to a
 * ConstraintLayout, two image views and two text views found by id. inflate builds the layout
 * detached from any parent, attaches it afterwards only on request, and then calls bind. bind
 * checks the five ids in a fixed order and throws at the first one it cannot find. Because the
 * constructor is private and called only after every check has passed, no instance has a null
 * field.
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

import com.google.android.material.card.MaterialCardView;
import com.elmeza.spin.R;

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */

public final class ItemStatesBinding implements ViewBinding {
    /**
     * Returned by getRoot with its MaterialCardView type kept, so callers can use card-specific
     * methods without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout constraintStates;

    @NonNull
    public final AppCompatImageView imageViewStatesBackground;

    @NonNull
    public final AppCompatImageView imageViewTrophy;

    @NonNull
    public final AppCompatTextView textViewResultStringNameStates;

    @NonNull
    public final AppCompatTextView textViewRolledTime;

    /**
     * Private, so the only caller is bind, once each argument has been found.
     */
    private ItemStatesBinding(@NonNull MaterialCardView rootView,
                              @NonNull ConstraintLayout constraintStates,
                              @NonNull AppCompatImageView imageViewStatesBackground,
                              @NonNull AppCompatImageView imageViewTrophy,
                              @NonNull AppCompatTextView textViewResultStringNameStates,
                              @NonNull AppCompatTextView textViewRolledTime) {
        this.rootView = rootView;
        this.constraintStates = constraintStates;
        this.imageViewStatesBackground = imageViewStatesBackground;
        this.imageViewTrophy = imageViewTrophy;
        this.textViewResultStringNameStates = textViewResultStringNameStates;
        this.textViewRolledTime = textViewRolledTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatesBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The parent only guides layout params, and when
        // attachToParent is true the addView call below needs it to be non-null.
        View root = inflater.inflate(R.layout.item_states, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that returned null.
        int id;
        missingId: {
            id = R.id.constraintStates;
            ConstraintLayout constraintStates = ViewBindings.findChildViewById(rootView, id);
            if (constraintStates == null) {
                break missingId;
            }

            id = R.id.imageViewStatesBackground;
            AppCompatImageView imageViewStatesBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStatesBackground == null) {
                break missingId;
            }

            id = R.id.imageViewTrophy;
            AppCompatImageView imageViewTrophy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTrophy == null) {
                // For example, a missing imageViewTrophy breaks out with id equal to
                // R.id.imageViewTrophy, after constraintStates and imageViewStatesBackground were
                // found; the two text views are never searched for.
                break missingId;
            }

            id = R.id.textViewResultStringNameStates;
            AppCompatTextView textViewResultStringNameStates = ViewBindings.findChildViewById(rootView, id);
            if (textViewResultStringNameStates == null) {
                break missingId;
            }

            id = R.id.textViewRolledTime;
            AppCompatTextView textViewRolledTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewRolledTime == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws ClassCastException if
            // the root is not a MaterialCardView.
            return new ItemStatesBinding((MaterialCardView) rootView, constraintStates,
                    imageViewStatesBackground, imageViewTrophy, textViewResultStringNameStates,
                    textViewRolledTime);
        }
        // Maps the numeric id to its resource name so the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
