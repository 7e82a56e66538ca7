/*
 * Binds one prompt row: a question text and its answer text under a ConstraintLayout root. bind
 * finds both ids, throws a NullPointerException naming the first one missing, and otherwise builds
 * the binding. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentRequestInfoPromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView questionText;

  /**
   * Bound from the layout id text, not answer.
   */
  @NonNull
  public final TextView answerText;

  private FragmentRequestInfoPromptItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView questionText, @NonNull TextView answerText) {
    this.rootLayout = rootLayout;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRequestInfoPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInfoPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_info_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInfoPromptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView answerText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentRequestInfoPromptItemBinding((ConstraintLayout)rootView, questionText,
          answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
