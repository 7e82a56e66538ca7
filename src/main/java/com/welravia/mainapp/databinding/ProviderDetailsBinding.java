/*
 * Wraps the provider_details layout: a LinearLayout root with an about TextView and its separator,
 * a MapView, and four contact rows. The rows are call, directions, email and website, and each has
 * a ConstraintLayout cell, an icon, a title and an info TextView. inflate produces the view tree
 * and passes it to bind. bind resolves nineteen children in a fixed order and builds the binding
 * only when every one exists. The twenty-argument private constructor takes views by position, so
 * its parameter order, the argument order in bind and the field assignments must stay aligned.
 * Swapping two views of the same type would compile yet wire the wrong view.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;
import com.google.android.gms.maps.MapView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is final and non-null once construction succeeds. The binding holds no other state
 * and does not listen to or change the views it references.
 */
public final class ProviderDetailsBinding implements ViewBinding {
    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView aboutCell;

    /**
     * A plain View, bound as the separator under the about text.
     */
    @NotNull
    public final View aboutCellBottomSeparator;

    /**
     * The call row container. callIcon, callTitle and callInfo are looked up from the root, not
     * from this cell, so they are bound independently of it.
     */
    @NotNull
    public final ConstraintLayout callCell;

    @NotNull
    public final ImageView callIcon;

    @NotNull
    public final TextView callInfo;

    @NotNull
    public final TextView callTitle;

    /**
     * Singular directionIcon beside plural directionsCell, directionsInfo and directionsTitle. The
     * field matches R.id.directionIcon as used in bind, so renaming one means renaming the other.
     */
    @NotNull
    public final ImageView directionIcon;

    @NotNull
    public final ConstraintLayout directionsCell;

    @NotNull
    public final TextView directionsInfo;

    @NotNull
    public final TextView directionsTitle;

    @NotNull
    public final ConstraintLayout emailCell;

    @NotNull
    public final ImageView emailIcon;

    @NotNull
    public final TextView emailInfo;

    @NotNull
    public final TextView emailTitle;

    /**
     * Only the MapView reference is held here; any lifecycle calls or map setup are left to
     * whoever uses the binding.
     */
    @NotNull
    public final MapView mapView;

    @NotNull
    public final ConstraintLayout websiteCell;

    @NotNull
    public final ImageView websiteIcon;

    @NotNull
    public final TextView websiteInfo;

    @NotNull
    public final TextView websiteTitle;

    /**
     * Parameters follow the alphabetical order of the IDs. That is why directionIcon comes before
     * directionsCell, while every other row lists its cell before its icon. Check positions
     * carefully when adding or removing a view.
     */
    private ProviderDetailsBinding(@NotNull LinearLayout linearLayout, @NotNull TextView textView, @NotNull View view, @NotNull ConstraintLayout constraintLayout, @NotNull ImageView imageView, @NotNull TextView textView2, @NotNull TextView textView3, @NotNull ImageView imageView2, @NotNull ConstraintLayout constraintLayout2, @NotNull TextView textView4, @NotNull TextView textView5, @NotNull ConstraintLayout constraintLayout3, @NotNull ImageView imageView3, @NotNull TextView textView6, @NotNull TextView textView7, @NotNull MapView mapView, @NotNull ConstraintLayout constraintLayout4, @NotNull ImageView imageView4, @NotNull TextView textView8, @NotNull TextView textView9) {
        this.rootView = linearLayout;
        this.aboutCell = textView;
        this.aboutCellBottomSeparator = view;
        this.callCell = constraintLayout;
        this.callIcon = imageView;
        this.callInfo = textView2;
        this.callTitle = textView3;
        this.directionIcon = imageView2;
        this.directionsCell = constraintLayout2;
        this.directionsInfo = textView4;
        this.directionsTitle = textView5;
        this.emailCell = constraintLayout3;
        this.emailIcon = imageView3;
        this.emailInfo = textView6;
        this.emailTitle = textView7;
        this.mapView = mapView;
        this.websiteCell = constraintLayout4;
        this.websiteIcon = imageView4;
        this.websiteInfo = textView8;
        this.websiteTitle = textView9;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a container and stays
     * detached.
     */
    @NotNull
    public static ProviderDetailsBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ProviderDetailsBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies layout params here; attachment is decided by z.
        View inflate = layoutInflater.inflate(R.layout.provider_details, viewGroup, false);
        if (z) {
            // With z true viewGroup must be non-null. The view is added before bind runs, so a
            // bind failure leaves it already attached to the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ProviderDetailsBinding bind(@NotNull View view) {
        // i tracks the ID being checked so the one throw at the end can name it. The lookups use
        // the constants directly, and i is set to the same ID just before each lookup.
        int i = R.id.aboutCell;
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root view itself.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.aboutCell);
        if (textView != null) {
            i = R.id.aboutCellBottomSeparator;
            View findViewById = ViewBindings.findChildViewById(view, R.id.aboutCellBottomSeparator);
            if (findViewById != null) {
                i = R.id.callCell;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.callCell);
                if (constraintLayout != null) {
                    i = R.id.callIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.callIcon);
                    if (imageView != null) {
                        i = R.id.callInfo;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.callInfo);
                        if (textView2 != null) {
                            i = R.id.callTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.callTitle);
                            if (textView3 != null) {
                                i = R.id.directionIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.directionIcon);
                                if (imageView2 != null) {
                                    i = R.id.directionsCell;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.directionsCell);
                                    if (constraintLayout2 != null) {
                                        i = R.id.directionsInfo;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.directionsInfo);
                                        if (textView4 != null) {
                                            i = R.id.directionsTitle;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.directionsTitle);
                                            if (textView5 != null) {
                                                i = R.id.emailCell;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emailCell);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.emailIcon;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.emailIcon);
                                                    if (imageView3 != null) {
                                                        i = R.id.emailInfo;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.emailInfo);
                                                        if (textView6 != null) {
                                                            i = R.id.emailTitle;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.emailTitle);
                                                            if (textView7 != null) {
                                                                i = R.id.mapView;
                                                                // The type is enforced by the cast: a view with this
                                                                // ID but another class throws ClassCastException
                                                                // rather than failing the null check.
                                                                MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.mapView);
                                                                if (mapView != null) {
                                                                    i = R.id.websiteCell;
                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.websiteCell);
                                                                    if (constraintLayout4 != null) {
                                                                        i = R.id.websiteIcon;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.websiteIcon);
                                                                        if (imageView4 != null) {
                                                                            i = R.id.websiteInfo;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.websiteInfo);
                                                                            if (textView8 != null) {
                                                                                i = R.id.websiteTitle;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.websiteTitle);
                                                                                if (textView9 != null) {
                                                                                    // The root cast to LinearLayout happens only after
                                                                                    // all nineteen lookups succeed.
                                                                                    return new ProviderDetailsBinding((LinearLayout) view, textView, findViewById, constraintLayout, imageView, textView2, textView3, imageView2, constraintLayout2, textView4, textView5, constraintLayout3, imageView3, textView6, textView7, mapView, constraintLayout4, imageView4, textView8, textView9);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if emailInfo is missing, the chain stops at its null check with i equal to
        // R.id.emailInfo, and the message ends in id/emailInfo.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
