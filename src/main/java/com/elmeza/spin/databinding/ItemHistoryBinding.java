/*
 * Wraps the item_history layout, whose root is a MaterialCardView, in typed references to that
 * root and five child views found by id. Instances come from inflate, which inflates the layout
 * and passes the new tree to bind, or from bind called on a tree that is already inflated. Only
 * bind looks up and checks the views. If any child is absent, bind throws before anything is
 * constructed, so every public field is non-null on any instance that exists.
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
public final class ItemHistoryBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns it typed as MaterialCardView rather than as a
     * plain View.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout constraintHistory;

    @NonNull
    public final AppCompatImageView imageViewHistoryBackground;

    @NonNull
    public final AppCompatTextView textViewResultStringName;

    @NonNull
    public final AppCompatTextView textViewSrNo;

    @NonNull
    public final AppCompatTextView textViewTime;

    /**
     * Private, so the only way to get an instance is through bind, after each argument has been
     * found and null-checked.
     */
    private ItemHistoryBinding(@NonNull MaterialCardView rootView,
                               @NonNull ConstraintLayout constraintHistory,
                               @NonNull AppCompatImageView imageViewHistoryBackground,
                               @NonNull AppCompatTextView textViewResultStringName,
                               @NonNull AppCompatTextView textViewSrNo,
                               @NonNull AppCompatTextView textViewTime) {
        this.rootView = rootView;
        this.constraintHistory = constraintHistory;
        this.imageViewHistoryBackground = imageViewHistoryBackground;
        this.textViewResultStringName = textViewResultStringName;
        this.textViewSrNo = textViewSrNo;
        this.textViewTime = textViewTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root element gets no container to resolve layout
        // parameters against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // matching layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.constraintHistory;
            ConstraintLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
            if (constraintHistory == null) {
                // For example, if textViewResultStringName is absent, control leaves the block
                // with id still set to R.id.textViewResultStringName, and textViewSrNo and
                // textViewTime are never searched for.
                break missingId;
            }

            id = R.id.imageViewHistoryBackground;
            AppCompatImageView imageViewHistoryBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHistoryBackground == null) {
                break missingId;
            }

            id = R.id.textViewResultStringName;
            AppCompatTextView textViewResultStringName = ViewBindings.findChildViewById(rootView, id);
            if (textViewResultStringName == null) {
                break missingId;
            }

            id = R.id.textViewSrNo;
            AppCompatTextView textViewSrNo = ViewBindings.findChildViewById(rootView, id);
            if (textViewSrNo == null) {
                break missingId;
            }

            id = R.id.textViewTime;
            AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The root cast throws
            // ClassCastException if the layout root is not a MaterialCardView.
            return new ItemHistoryBinding((MaterialCardView) rootView, constraintHistory,
                    imageViewHistoryBackground, textViewResultStringName, textViewSrNo, textViewTime);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
