/*
 * Wraps the lootie_progress_bar layout, rooted at a ConstraintLayout, in a typed reference to its
 * one LottieAnimationView child. inflate builds the tree and calls bind, which looks up that
 * single id and throws a NullPointerException naming it if the view is missing. With one lookup
 * there is no id variable or labelled block; the failure check sits directly after the search.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elmeza.spin.R;

/**
 * Use this class to access your view hierarchy from within
 * a Fragment, Activity, ViewHolder, etc.
 */
public final class LootieProgressBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView progressAnimation;

    /**
     * Private, so an instance is created only by bind, after progressAnimation has been found.
     */
    private LootieProgressBarBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LottieAnimationView progressAnimation) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LootieProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LootieProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. When attachToParent is true, the addView call below attaches the
        // view and needs a non-null parent.
        View root = inflater.inflate(R.layout.lootie_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LootieProgressBarBinding bind(@NonNull View rootView) {
        LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, R.id.progressAnimation);
        if (progressAnimation == null) {
            // Uses the constant id directly, since it is the only view that can be missing.
            String missingId = rootView.getResources().getResourceName(R.id.progressAnimation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new LootieProgressBarBinding((ConstraintLayout) rootView, progressAnimation);
    }
}
