/*
 * Gives typed, final references to the views of the activity_history_and_states layout: two
 * MaterialButton views, two AppCompatImageView views, two RecyclerView lists and the root
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up six children by id and takes
 * the root itself as constraintHistoryStates. The holder is built only when all six are found;
 * otherwise bind throws a NullPointerException naming the first missing id in lookup order.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

public final class ActivityHistoryAndStatesBinding implements ViewBinding {
  /**
   * Same object as constraintHistoryStates; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonHistory;

  @NonNull
  public final MaterialButton buttonStates;

  /**
   * Holds the root itself, not a child, because the id lookups in bind never match the root view.
   */
  @NonNull
  public final ConstraintLayout constraintHistoryStates;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final AppCompatImageView imageViewHistoryBack;

  /**
   * bind attaches no adapter or layout manager to either list.
   */
  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewStates;

  /**
   * Private, so instances come only from bind. The buttons and the lists come in same-typed pairs,
   * so swapping either pair would compile yet store the wrong views.
   */
  private ActivityHistoryAndStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonHistory, @NonNull MaterialButton buttonStates,
      @NonNull ConstraintLayout constraintHistoryStates,
      @NonNull AppCompatImageView imageViewDelete,
      @NonNull AppCompatImageView imageViewHistoryBack,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewStates) {
    this.rootView = rootView;
    this.buttonHistory = buttonHistory;
    this.buttonStates = buttonStates;
    this.constraintHistoryStates = constraintHistoryStates;
    this.imageViewDelete = imageViewDelete;
    this.imageViewHistoryBack = imageViewHistoryBack;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewStates = recyclerViewStates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAndStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryAndStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so bind gets the inflated root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_history_and_states, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryAndStatesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonHistory;
      MaterialButton buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.buttonStates;
      MaterialButton buttonStates = ViewBindings.findChildViewById(rootView, id);
      if (buttonStates == null) {
        break missingId;
      }

      // Cast after the two button lookups, so a missing button is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout constraintHistoryStates = (ConstraintLayout) rootView;

      id = R.id.imageViewDelete;
      AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewHistoryBack;
      AppCompatImageView imageViewHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistoryBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewStates;
      RecyclerView recyclerViewStates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStates == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityHistoryAndStatesBinding((ConstraintLayout) rootView, buttonHistory,
          buttonStates, constraintHistoryStates, imageViewDelete, imageViewHistoryBack,
          recyclerViewHistory, recyclerViewStates);
    }
    // id is left at the failed lookup, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
