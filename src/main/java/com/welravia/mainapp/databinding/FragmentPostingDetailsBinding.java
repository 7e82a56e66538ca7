/*
 * Inflates or wraps fragment_posting_details and exposes twenty-six views plus the ScrollView
 * root. bind looks each id up by its position in one array, then casts each array slot to its
 * field's type when calling the constructor. The ids array, the casts in that call and the
 * constructor's parameter order must stay aligned, since a shift of one slot puts a view into the
 * wrong field or throws ClassCastException. A missing id stops bind before any binding exists.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Typed handles to the views of fragment_posting_details, the posting form. The fields keep the
 * one-letter names PostingDetailsFragment reads them by (ids in alphabetical order, a is the root).
 */
public final class FragmentPostingDetailsBinding implements ViewBinding {
  /**
   * a is the inflated root itself and is what getRoot returns; no lookup fills it.
   */
  @NonNull
  private final ScrollView a;

  /** R.id.category */
  @NonNull
  public final TextView b;

  /** R.id.categoryDivider */
  @NonNull
  public final View c;

  /** R.id.notifyMeCheckbox */
  @NonNull
  public final CheckBox e;

  /** R.id.photoList */
  @NonNull
  public final RecyclerView g;

  /** R.id.photosGroup */
  @NonNull
  public final LinearLayout i;

  /** R.id.postDuration */
  @NonNull
  public final EditText j;

  /** R.id.postDurationHeader */
  @NonNull
  public final TextView l;

  /** R.id.postedBy */
  @NonNull
  public final EditText m;

  /** R.id.postedByHeader */
  @NonNull
  public final TextView o;

  /** R.id.postingInstructions */
  @NonNull
  public final TextView p;

  /** R.id.postingInstructionsHeader */
  @NonNull
  public final TextView q;

  /** R.id.postingInstructionsWrapper */
  @NonNull
  public final LinearLayout r;

  /** R.id.postingRelatedLink */
  @NonNull
  public final EditText s;

  /** R.id.postingRelatedLinkHeader */
  @NonNull
  public final TextView u;

  /** R.id.postingReplyEmail */
  @NonNull
  public final EditText v;

  /** R.id.postingReplyEmailHeader */
  @NonNull
  public final TextView w;

  /** R.id.postingSubjectDescription */
  @NonNull
  public final EditText x;

  /** R.id.postingSubjectDescriptionHeader */
  @NonNull
  public final TextView z;

  /** R.id.postingSubjectPrice */
  @NonNull
  public final EditText A;

  /** R.id.postingSubjectPriceHeader */
  @NonNull
  public final TextView C;

  /** R.id.postingTitle */
  @NonNull
  public final EditText D;

  /** R.id.postingTitleHeader */
  @NonNull
  public final TextView F;

  /** R.id.priceGroup */
  @NonNull
  public final LinearLayout G;

  /** R.id.showUnit */
  @NonNull
  public final SwitchCompat I;

  /** R.id.showUnitDivider */
  @NonNull
  public final View J;

  /** R.id.validationErrorText */
  @NonNull
  public final TextView K;

  /**
   * Parameter order matches the ids array in bind, with a first and then b through K.
   */
  private FragmentPostingDetailsBinding(@NonNull ScrollView a, TextView b, View c, CheckBox e, RecyclerView g, LinearLayout i, EditText j, TextView l, EditText m, TextView o, TextView p, TextView q, LinearLayout r, EditText s, TextView u, EditText v, TextView w, EditText x, TextView z, EditText A, TextView C, EditText D, TextView F, LinearLayout G, SwitchCompat I, View J, TextView K) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.g = g;
    this.i = i;
    this.j = j;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.z = z;
    this.A = A;
    this.C = C;
    this.D = D;
    this.F = F;
    this.G = G;
    this.I = I;
    this.J = J;
    this.K = K;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return a;
  }

  @NonNull
  public static FragmentPostingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached, so the return value is
    // the layout's root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_posting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws naming the first id the layout lacks. */
  @NonNull
  public static FragmentPostingDetailsBinding bind(@NonNull View rootView) {
    // Index k here is slot k of views and of the cast list below; validationErrorText, for
    // example, is index 25 and lands in K.
    int[] ids = {R.id.category, R.id.categoryDivider, R.id.notifyMeCheckbox, R.id.photoList, R.id.photosGroup, R.id.postDuration, R.id.postDurationHeader, R.id.postedBy, R.id.postedByHeader, R.id.postingInstructions, R.id.postingInstructionsHeader, R.id.postingInstructionsWrapper, R.id.postingRelatedLink, R.id.postingRelatedLinkHeader, R.id.postingReplyEmail, R.id.postingReplyEmailHeader, R.id.postingSubjectDescription, R.id.postingSubjectDescriptionHeader, R.id.postingSubjectPrice, R.id.postingSubjectPriceHeader, R.id.postingTitle, R.id.postingTitleHeader, R.id.priceGroup, R.id.showUnit, R.id.showUnitDivider, R.id.validationErrorText};
    View[] views = new View[ids.length];
    for (int index = 0; index < ids.length; index++) {
      views[index] = ViewBindings.findChildViewById(rootView, ids[index]);
      if (views[index] == null) {
        // The message names the missing id's resource, and ids after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[index])));
      }
    }
    // The root cast comes after all lookups, so a root that is not a ScrollView fails only once
    // every id was found; slots cast to View accept any view type.
    return new FragmentPostingDetailsBinding((ScrollView) rootView, (TextView) views[0], (View) views[1], (CheckBox) views[2], (RecyclerView) views[3], (LinearLayout) views[4], (EditText) views[5], (TextView) views[6], (EditText) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (LinearLayout) views[11], (EditText) views[12], (TextView) views[13], (EditText) views[14], (TextView) views[15], (EditText) views[16], (TextView) views[17], (EditText) views[18], (TextView) views[19], (EditText) views[20], (TextView) views[21], (LinearLayout) views[22], (SwitchCompat) views[23], (View) views[24], (TextView) views[25]);
  }
}
