/*
 * Inflates the PIN-entry layout and binds thirteen children to a ConstraintLayout root. The
 * children are four single-digit EditTexts, a ProgressBar with a Group, a CardView with its own
 * ProgressBar and title, text views and an overlay view. inflate delegates to bind, which checks
 * the ids in field-name order and throws naming the first one missing. Once bind returns, every
 * field is non-null.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FragmentSaltoPinInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterCode;

  @NonNull
  public final TextView entryCodeRequiredDescription;

  /**
   * The digit fields are declared, looked up and passed in name order (first, fourth, second,
   * third), not in digit order. Code that treats them as a sequence must order them itself.
   */
  @NonNull
  public final EditText firstDigit;

  @NonNull
  public final EditText fourthDigit;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, yet it is bound as
   * an ordinary required child here.
   */
  @NonNull
  public final Group progressGroup;

  /**
   * A CardView whose ProgressBar and title TextView are bound as separate fields, so each can be
   * changed without looking inside the card.
   */
  @NonNull
  public final CardView reSendEmail;

  @NonNull
  public final ProgressBar reSendEmailProgress;

  @NonNull
  public final TextView reSendEmailTitle;

  @NonNull
  public final TextView retryEnterCode;

  @NonNull
  public final EditText secondDigit;

  @NonNull
  public final EditText thirdDigit;

  /**
   * Bound as a plain View, so the layout only has to supply some view with this id.
   */
  @NonNull
  public final View translucency;

  private FragmentSaltoPinInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterCode, @NonNull TextView entryCodeRequiredDescription,
      @NonNull EditText firstDigit, @NonNull EditText fourthDigit, @NonNull ProgressBar progress,
      @NonNull Group progressGroup, @NonNull CardView reSendEmail,
      @NonNull ProgressBar reSendEmailProgress, @NonNull TextView reSendEmailTitle,
      @NonNull TextView retryEnterCode, @NonNull EditText secondDigit,
      @NonNull EditText thirdDigit, @NonNull View translucency) {
    this.rootView = rootView;
    this.enterCode = enterCode;
    this.entryCodeRequiredDescription = entryCodeRequiredDescription;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.reSendEmail = reSendEmail;
    this.reSendEmailProgress = reSendEmailProgress;
    this.reSendEmailTitle = reSendEmailTitle;
    this.retryEnterCode = retryEnterCode;
    this.secondDigit = secondDigit;
    this.thirdDigit = thirdDigit;
    this.translucency = translucency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaltoPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaltoPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_salto_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaltoPinInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the thirteen lookups, so the break leaves it naming the first
    // absent view in this order.
    missingId: {
      id = R.id.enterCode;
      TextView enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.entryCodeRequiredDescription;
      TextView entryCodeRequiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryCodeRequiredDescription == null) {
        break missingId;
      }

      id = R.id.firstDigit;
      EditText firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.fourthDigit;
      EditText fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.reSendEmail;
      CardView reSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (reSendEmail == null) {
        break missingId;
      }

      id = R.id.reSendEmailProgress;
      ProgressBar reSendEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (reSendEmailProgress == null) {
        break missingId;
      }

      id = R.id.reSendEmailTitle;
      TextView reSendEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (reSendEmailTitle == null) {
        break missingId;
      }

      id = R.id.retryEnterCode;
      TextView retryEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (retryEnterCode == null) {
        break missingId;
      }

      id = R.id.secondDigit;
      EditText secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.thirdDigit;
      EditText thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      // Four EditTexts and several TextViews are passed by position, so swapping two arguments,
      // for example secondDigit and thirdDigit, would compile but bind each field to the wrong
      // input.
      return new FragmentSaltoPinInputBinding((ConstraintLayout) rootView, enterCode,
          entryCodeRequiredDescription, firstDigit, fourthDigit, progress, progressGroup,
          reSendEmail, reSendEmailProgress, reSendEmailTitle, retryEnterCode, secondDigit,
          thirdDigit, translucency);
    }
    // The resource name gives a readable message instead of a raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
