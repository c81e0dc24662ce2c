/*
 * Binds a confirmation dialog for deleting history: a cancel and a clear button with a title and
 * subtitle. inflate produces the view tree and bind finds the four children by ID, then constructs
 * the binding. When a child is absent, bind throws NullPointerException naming that ID instead of
 * returning a partial binding. Fields never change after construction.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

public final class DialogDeleteOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final AppCompatTextView textViewDeleteHistory;

  @NonNull
  public final AppCompatTextView textViewDeleteHistorySubtitle;

  /**
   * Private so that no instance can exist without bind having checked all four views.
   */
  private DialogDeleteOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonClear,
      @NonNull AppCompatTextView textViewDeleteHistory,
      @NonNull AppCompatTextView textViewDeleteHistorySubtitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClear = buttonClear;
    this.textViewDeleteHistory = textViewDeleteHistory;
    this.textViewDeleteHistorySubtitle = textViewDeleteHistorySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The cancel button is checked first and the subtitle last; whichever lookup returns null
    // first decides the ID that the error path reports.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.textViewDeleteHistory;
      AppCompatTextView textViewDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteHistory == null) {
        break missingId;
      }

      id = R.id.textViewDeleteHistorySubtitle;
      AppCompatTextView textViewDeleteHistorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteHistorySubtitle == null) {
        break missingId;
      }

      // All four views passed their null checks, so the binding is complete; a root that is not a
      // ConstraintLayout still fails at this cast.
      return new DialogDeleteOptionsBinding((ConstraintLayout) rootView, buttonCancel, buttonClear,
          textViewDeleteHistory, textViewDeleteHistorySubtitle);
    }
    // Turns the saved integer ID into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
