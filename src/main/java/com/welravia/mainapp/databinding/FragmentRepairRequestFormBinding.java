/*
 * Binds the repair-request form layout, whose root is a ScrollView, to typed references for each
 * of its child views that the form code needs. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every required id under that root in a fixed order, and either
 * builds the binding or throws an error naming the first id it could not find. The private
 * constructor only stores the views, so an instance exists only after every lookup succeeded, and
 * every public field then holds a non-null view. Callers reach the form's inputs, selectors, photo
 * list and visibility groups through the public fields, and reach the ScrollView through getRoot.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.mainapp.core.view.SelectorView;
import com.welravia.savills.R;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, and
 * bind is its only caller.
 */
public final class FragmentRepairRequestFormBinding implements ViewBinding {
  /**
   * The layout's root view is kept private and exposed through getRoot. bind casts the passed view
   * to ScrollView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from the layout id category, not categoryText. Several other fields follow the same
   * pattern: emailInput comes from email, entryInstructionsInput from entryInstructions,
   * maintReqInstructionsText from maintReqInstructions, phoneInput from phone,
   * requestDescriptionInput from requestDescription and statusText from status. Search the layout
   * by id rather than by field name.
   */
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View categoryDivider;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText entryInstructionsInput;

  @NonNull
  public final View entryInstructionsDivider;

  /**
   * A ConstraintLayout Group sets its own visibility on every view it references in the layout, so
   * a section of the form can be shown or hidden in one call. photoGroup, pteGroup, statusGroup
   * and urgencyGroup work the same way.
   */
  @NonNull
  public final Group entryInstructionsGroup;

  @NonNull
  public final TextView entryInstructionsTitle;

  @NonNull
  public final TextView maintReqInstructionsText;

  @NonNull
  public final TextView maintReqInstructionsLabel;

  @NonNull
  public final LinearLayout maintRequestInstructionWrapper;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final View photoDivider;

  @NonNull
  public final Group photoGroup;

  /**
   * Only the view itself is bound here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final View pteDivider;

  @NonNull
  public final Group pteGroup;

  /**
   * SelectorView is an app view type. bind only casts the found view to it, so the layout must
   * declare this id, like urgencySelector, with that class or a subclass, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final SelectorView pteSelector;

  @NonNull
  public final TextView pteTitle;

  @NonNull
  public final EditText requestDescriptionInput;

  @NonNull
  public final TextView requestDescriptionTitle;

  @NonNull
  public final TextView staffMessageView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final View urgencyDivider;

  @NonNull
  public final Group urgencyGroup;

  @NonNull
  public final SelectorView urgencySelector;

  @NonNull
  public final TextView urgencyTitle;

  /**
   * Stores the views exactly as bind found them, in parameter order. Adding a view to the binding
   * means adding a field, a constructor parameter and a lookup in bind together.
   */
  private FragmentRepairRequestFormBinding(@NonNull ScrollView rootView,
      @NonNull TextView categoryText, @NonNull View categoryDivider,
      @NonNull TextView categoryTitle, @NonNull View descriptionDivider,
      @NonNull EditText emailInput, @NonNull TextView emailTitle,
      @NonNull EditText entryInstructionsInput, @NonNull View entryInstructionsDivider,
      @NonNull Group entryInstructionsGroup, @NonNull TextView entryInstructionsTitle,
      @NonNull TextView maintReqInstructionsText, @NonNull TextView maintReqInstructionsLabel,
      @NonNull LinearLayout maintRequestInstructionWrapper, @NonNull EditText phoneInput,
      @NonNull View phoneDivider, @NonNull TextView phoneTitle, @NonNull View photoDivider,
      @NonNull Group photoGroup, @NonNull RecyclerView photoRecyclerView,
      @NonNull TextView photoTitle, @NonNull View pteDivider, @NonNull Group pteGroup,
      @NonNull SelectorView pteSelector, @NonNull TextView pteTitle,
      @NonNull EditText requestDescriptionInput, @NonNull TextView requestDescriptionTitle,
      @NonNull TextView staffMessageView, @NonNull TextView statusText, @NonNull View statusDivider,
      @NonNull Group statusGroup, @NonNull TextView statusTitle, @NonNull View urgencyDivider,
      @NonNull Group urgencyGroup, @NonNull SelectorView urgencySelector,
      @NonNull TextView urgencyTitle) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.categoryDivider = categoryDivider;
    this.categoryTitle = categoryTitle;
    this.descriptionDivider = descriptionDivider;
    this.emailInput = emailInput;
    this.emailTitle = emailTitle;
    this.entryInstructionsInput = entryInstructionsInput;
    this.entryInstructionsDivider = entryInstructionsDivider;
    this.entryInstructionsGroup = entryInstructionsGroup;
    this.entryInstructionsTitle = entryInstructionsTitle;
    this.maintReqInstructionsText = maintReqInstructionsText;
    this.maintReqInstructionsLabel = maintReqInstructionsLabel;
    this.maintRequestInstructionWrapper = maintRequestInstructionWrapper;
    this.phoneInput = phoneInput;
    this.phoneDivider = phoneDivider;
    this.phoneTitle = phoneTitle;
    this.photoDivider = photoDivider;
    this.photoGroup = photoGroup;
    this.photoRecyclerView = photoRecyclerView;
    this.photoTitle = photoTitle;
    this.pteDivider = pteDivider;
    this.pteGroup = pteGroup;
    this.pteSelector = pteSelector;
    this.pteTitle = pteTitle;
    this.requestDescriptionInput = requestDescriptionInput;
    this.requestDescriptionTitle = requestDescriptionTitle;
    this.staffMessageView = staffMessageView;
    this.statusText = statusText;
    this.statusDivider = statusDivider;
    this.statusGroup = statusGroup;
    this.statusTitle = statusTitle;
    this.urgencyDivider = urgencyDivider;
    this.urgencyGroup = urgencyGroup;
    this.urgencySelector = urgencySelector;
    this.urgencyTitle = urgencyTitle;
  }

  /**
   * Returns the same view that was passed to bind, or that inflate produced. It is typed as
   * ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * layout params for the root, so the root's layout_ attributes take no effect until the caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentRepairRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to generate the root's layout params. Attachment is
   * always false there and is done by addView instead, because attaching inside inflate would
   * return the parent rather than the layout root that bind needs.
   */
  @NonNull
  public static FragmentRepairRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_request_form, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // any binding happens, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairRequestFormBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a
    // failed lookup breaks out it still holds the id of the view that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the remaining
    // lookups and the return and lands on the throw below. Lookups run in this fixed order, so
    // when several ids are missing only the first is reported. For example, if both email and
    // phone are absent, the error names email.
    missingId: {
      id = R.id.category;
      // findChildViewById returns null when no view under the root has this id. If a view with the
      // id exists but has another type, the cast throws ClassCastException instead of taking the
      // missing-id path.
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.categoryDivider;
      // Divider lookups need no cast because their fields are plain View, so any view type
      // satisfies these ids.
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.email;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.entryInstructions;
      EditText entryInstructionsInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (entryInstructionsInput == null) {
        break missingId;
      }

      id = R.id.entryInstructionsDivider;
      View entryInstructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (entryInstructionsDivider == null) {
        break missingId;
      }

      id = R.id.entryInstructionsGroup;
      Group entryInstructionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (entryInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.entryInstructionsTitle;
      TextView entryInstructionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entryInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.maintReqInstructions;
      TextView maintReqInstructionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maintReqInstructionsText == null) {
        break missingId;
      }

      id = R.id.maintReqInstructionsLabel;
      TextView maintReqInstructionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maintReqInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.maintRequestInstructionWrapper;
      LinearLayout maintRequestInstructionWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (maintRequestInstructionWrapper == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.photoDivider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
        break missingId;
      }

      id = R.id.photoGroup;
      Group photoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (photoGroup == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoTitle;
      TextView photoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.pteDivider;
      View pteDivider = ViewBindings.findChildViewById(rootView, id);
      if (pteDivider == null) {
        break missingId;
      }

      id = R.id.pteGroup;
      Group pteGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (pteGroup == null) {
        break missingId;
      }

      id = R.id.pteSelector;
      SelectorView pteSelector = (SelectorView) ViewBindings.findChildViewById(rootView, id);
      if (pteSelector == null) {
        break missingId;
      }

      id = R.id.pteTitle;
      TextView pteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pteTitle == null) {
        break missingId;
      }

      id = R.id.requestDescription;
      EditText requestDescriptionInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (requestDescriptionInput == null) {
        break missingId;
      }

      id = R.id.requestDescriptionTitle;
      TextView requestDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.staffMessageView;
      TextView staffMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staffMessageView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.urgencyDivider;
      View urgencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (urgencyDivider == null) {
        break missingId;
      }

      id = R.id.urgencyGroup;
      Group urgencyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (urgencyGroup == null) {
        break missingId;
      }

      id = R.id.urgencySelector;
      SelectorView urgencySelector = (SelectorView) ViewBindings.findChildViewById(rootView, id);
      if (urgencySelector == null) {
        break missingId;
      }

      id = R.id.urgencyTitle;
      TextView urgencyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (urgencyTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root's type is not checked until this cast,
      // so a non-ScrollView root passes every lookup and fails only here.
      return new FragmentRepairRequestFormBinding((ScrollView) rootView, categoryText,
          categoryDivider, categoryTitle, descriptionDivider, emailInput, emailTitle,
          entryInstructionsInput, entryInstructionsDivider, entryInstructionsGroup,
          entryInstructionsTitle, maintReqInstructionsText, maintReqInstructionsLabel,
          maintRequestInstructionWrapper, phoneInput, phoneDivider, phoneTitle, photoDivider,
          photoGroup, photoRecyclerView, photoTitle, pteDivider, pteGroup, pteSelector, pteTitle,
          requestDescriptionInput, requestDescriptionTitle, staffMessageView, statusText,
          statusDivider, statusGroup, statusTitle, urgencyDivider, urgencyGroup, urgencySelector,
          urgencyTitle);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, so
    // the message points to the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
