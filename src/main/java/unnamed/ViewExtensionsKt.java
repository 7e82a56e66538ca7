/*
 * Static helpers for views and animation, called with the view as the first argument. They cover
 * inflating into a parent, showing and hiding, adding plain tappable rows, linking labels, closing
 * the keyboard, snackbars, a photo source menu and an int animator. Where an argument is optional,
 * a matching $default method takes the same arguments plus a mask, resets each flagged argument to
 * its default and calls the main method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;
import com.welravia.savills.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers. The $default forms take a mask whose bit n stands for the n-th argument after the
 * receiver and gives it its default value.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static final View inflate(ViewGroup parent, int layoutId, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        // Passing the parent as root lets its layout params apply to the new view even when
        // attachToRoot is false. With attachToRoot true, the view is added to the parent and the
        // parent itself is returned, not the new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    /**
     * Mask bit 2 defaults attachToRoot to false.
     */
    public static View inflate$default(ViewGroup parent, int layoutId, boolean attachToRoot, int mask, Object marker) {
        // Example: mask 2 makes attachToRoot false even if true was passed, and mask 0 keeps the
        // passed value.
        if ((mask & 2) != 0) {
            attachToRoot = false;
        }
        return inflate(parent, layoutId, attachToRoot);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE, unlike INVISIBLE, frees the view's space in the layout.
        view.setVisibility(View.GONE);
    }

    /** A row of the pickers' plain lists: the text, padded 16dp, and what a tap does. */
    public static final void addTappableRow(LinearLayout list, CharSequence text, View.OnClickListener onClick) {
        // This is 16dp in pixels, truncated: density 1.5 gives 24, and density 2.625 gives 42.
        int padding = (int) (16 * list.getResources().getDisplayMetrics().density);
        TextView row = new TextView(list.getContext());
        row.setText(text);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(onClick);
        // Each call appends the row after the rows already in the list.
        list.addView(row);
    }

    /**
     * The label describes the field, and tapping the label puts the focus in the field.
     */
    public static final void linkLabel(TextView label, EditText field) {
        Intrinsics.checkNotNullParameter(label, "<this>");
        Intrinsics.checkNotNullParameter(field, "field");
        // Accessibility services learn of the link from the field's id.
        label.setLabelFor(field.getId());
        label.setOnClickListener(view -> field.requestFocus());
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The window token comes from the view, so the view must be attached for the hide to find
        // its window. A missing input service is skipped.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void showSnackbar(View view, int messageResId, int duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // duration takes Snackbar's LENGTH constants or a time in milliseconds.
        Snackbar.make(view, messageResId, duration).show();
    }

    /**
     * Mask bit 2 defaults duration to Snackbar.LENGTH_SHORT.
     */
    public static void showSnackbar$default(View view, int messageResId, int duration, int mask, Object marker) {
        // Example: mask 2 shows the message for LENGTH_SHORT, whatever duration was passed.
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_SHORT;
        }
        showSnackbar(view, messageResId, duration);
    }

    /**
     * Tapping the anchor offers the photo library and the camera, and removing the photo when
     * removable is true.
     */
    public static final void attachPhotoPicker(View anchor, Function0<Unit> openLibrary, Function0<Unit> openCamera, boolean removable, Function0<Unit> onRemove) {
        Intrinsics.checkNotNullParameter(anchor, "<this>");
        Intrinsics.checkNotNullParameter(openLibrary, "openLibrary");
        Intrinsics.checkNotNullParameter(openCamera, "openCamera");
        anchor.setOnClickListener(view -> {
            // A new menu is built on every tap, using the removable and onRemove values passed
            // when the picker was attached.
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.getMenu().add(Menu.NONE, 0, 0, R.string.photo_picker_library);
            popupMenu.getMenu().add(Menu.NONE, 1, 1, R.string.photo_picker_camera);
            // The remove item is added only when there is a callback to run. That is why the
            // dispatch below can call onRemove for any item other than 0 and 1.
            if (removable && onRemove != null) {
                popupMenu.getMenu().add(Menu.NONE, 2, 2, R.string.photo_picker_remove);
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                (item.getItemId() == 0 ? openLibrary : item.getItemId() == 1 ? openCamera : onRemove).invoke();
                // Returning true marks the click as handled.
                return true;
            });
            popupMenu.show();
        });
    }

    /**
     * Mask bits 4 and 8 default removable to false and onRemove to null.
     */
    public static void attachPhotoPicker$default(View anchor, Function0 openLibrary, Function0 openCamera, boolean removable, Function0 onRemove, int mask, Object marker) {
        // Example: mask 12 gives no remove item, and mask 0 keeps both passed values.
        if ((mask & 4) != 0) {
            removable = false;
        }
        if ((mask & 8) != 0) {
            onRemove = null;
        }
        attachPhotoPicker(anchor, openLibrary, openCamera, removable, onRemove);
    }

    /**
     * Animates an int from one value to another, handing each value to onUpdate. The interpolator and
     * the listeners are optional.
     */
    public static final ValueAnimator animateInt(int from, int to, long duration, Function1<? super Integer, Unit> onUpdate, TimeInterpolator interpolator, Function0<Unit> onStart, Function0<Unit> onCancel, Function0<Unit> onRepeat, Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // A null interpolator leaves the animator's own default in place.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // Each frame passes the current value between from and to, boxed as an Integer.
        animator.addUpdateListener(animation -> onUpdate.invoke((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so a cancelled run
            // invokes onCancel and then onEnd.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (onCancel != null) {
                    onCancel.invoke();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (onRepeat != null) {
                    onRepeat.invoke();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        });
        // The animation starts at once, and the returned animator lets the caller cancel or end
        // it.
        animator.start();
        return animator;
    }

    /**
     * Mask bits 16, 32, 64, 128 and 256 default the interpolator and the four listeners to null.
     */
    public static ValueAnimator animateInt$default(int from, int to, long duration, Function1 onUpdate, TimeInterpolator interpolator, Function0 onStart, Function0 onCancel, Function0 onRepeat, Function0 onEnd, int mask, Object marker) {
        // Example: mask 480 (32 + 64 + 128 + 256) drops the four listeners and keeps the passed
        // interpolator.
        if ((mask & 16) != 0) {
            interpolator = null;
        }
        if ((mask & 32) != 0) {
            onStart = null;
        }
        if ((mask & 64) != 0) {
            onCancel = null;
        }
        if ((mask & 128) != 0) {
            onRepeat = null;
        }
        if ((mask & 256) != 0) {
            onEnd = null;
        }
        return animateInt(from, to, duration, onUpdate, interpolator, onStart, onCancel, onRepeat, onEnd);
    }
}
