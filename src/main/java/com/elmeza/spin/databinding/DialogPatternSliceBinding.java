/*
 * Binds the pattern-slice dialog's done button, list and title. inflate passes the unattached root
 * to bind, which checks the three children in order and constructs the binding only when none is
 * missing. The first absent ID is reported by resource name in a NullPointerException, and getRoot
 * returns the root typed as ConstraintLayout.
 */
package com.elmeza.spin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elmeza.spin.R;

public final class DialogPatternSliceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPatternDone;

  @NonNull
  public final RecyclerView recyclerViewPatternSlice;

  @NonNull
  public final AppCompatTextView textViewPatternTitle;

  /**
   * Only bind calls this private constructor, so each reference passed in has already been checked
   * for null.
   */
  private DialogPatternSliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPatternDone, @NonNull RecyclerView recyclerViewPatternSlice,
      @NonNull AppCompatTextView textViewPatternTitle) {
    this.rootView = rootView;
    this.buttonPatternDone = buttonPatternDone;
    this.recyclerViewPatternSlice = recyclerViewPatternSlice;
    this.textViewPatternTitle = textViewPatternTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatternSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which means addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand below, so the caller decides whether
    // the root joins parent.
    View root = inflater.inflate(R.layout.dialog_pattern_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternSliceBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, then the list, then the title; whichever lookup comes back null
    // first ends the block with its ID left in id.
    missingId: {
      id = R.id.buttonPatternDone;
      MaterialButton buttonPatternDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPatternDone == null) {
        break missingId;
      }

      id = R.id.recyclerViewPatternSlice;
      RecyclerView recyclerViewPatternSlice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPatternSlice == null) {
        break missingId;
      }

      id = R.id.textViewPatternTitle;
      AppCompatTextView textViewPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatternTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPatternSliceBinding((ConstraintLayout) rootView, buttonPatternDone,
          recyclerViewPatternSlice, textViewPatternTitle);
    }
    // getResourceName converts the saved numeric ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
