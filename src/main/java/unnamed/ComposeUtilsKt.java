/*
 * Compose helpers for the app's UI. GifImage draws a drawable resource through an image loader
 * that it builds with a component chosen by API level. rememberCustomBottomSheetState and
 * rememberDrawablePainter store lambdas, a drawable and a painter through the composer, and
 * rebuild each only when its inputs change. The other functions open links, decode base64 bitmaps,
 * read font dimensions, pick tints and build size modifiers. The composable functions take a
 * Composer plus changed and defaults masks: defaults holds one bit per omitted parameter, and
 * changed holds a 3-bit slot per parameter (masks 14, 112, 896, 7168).
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.compose.foundation.layout.s;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeUtilsKt {
    /**
     * Defaults bits are 1 for modifier, 2 for resId and 4 for contentDescription. The changed
     * slots 14, 112 and 896 belong to the same three parameters and are merged into dirty.
     */
    public static final void GifImage(Modifier modifier, final int resId, final String contentDescription, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier = modifier;
        Composer scopedComposer = composer.h(-1356475142);
        int modifierDefault = defaults & 1;
        // An omitted argument gets its slot filled with 6, so its comparison is skipped. Otherwise
        // a slot left at 0 in changed is filled from scopedComposer.S or d: 4 when that call
        // returns true, and 2 when it returns false.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (scopedComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= scopedComposer.d(resId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= scopedComposer.S(contentDescription) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low two bits of each slot, and 146 is 2 + 16 + 128, which is
        // every slot holding the false result. Only in that case, and only when scopedComposer.i()
        // also returns true, does the else branch replace the whole body with scopedComposer.K().
        if ((dirty & 731) != 146 || !scopedComposer.i()) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (c.I()) {
                c.U(-1356475142, dirty, -1, "com.welravia.mainapp.core.compose.utils.GifImage (ComposeUtils.kt:140)");
            }
            Context context = scopedComposer.m(r.g());
            kz3.a loaderBuilder = new kz3.a(context);
            ci1.a components = new ci1.a();
            // The component added to the loader depends on the API level: zy3.a from API 28 up,
            // and ql3.b below it.
            if (Build.VERSION.SDK_INT >= 28) {
                components.a(new zy3.a(false, 1, null));
            } else {
                components.a(new ql3.b(false, 1, null));
            }
            kz3 imageLoader = loaderBuilder.c(components.e()).b();
            oz3.a requestBuilder = new oz3.a(context).b(resId);
            requestBuilder.k(vo8.d);
            // The final mask moves dirty slots into the callee's parameter order.
            // contentDescription's bits (896) shift right 3 into slot 112, and the modifier's bits
            // (14) shift left 6 into slot 896. For dirty = 146, this gives 16 + 128 = 144.
            jz3.a(bv.d(requestBuilder.a(), imageLoader, null, null, null, 0, scopedComposer, 72, 60), contentDescription, actualModifier, null, null, 0.0f, null, scopedComposer, (dirty >> 3) & 112 | (dirty << 6) & 896, 120);
            if (c.I()) {
                c.T();
            }
        } else {
            scopedComposer.K();
        }
        // When a scope exists, it gets a GifImageRestart that calls GifImage again with the
        // resolved modifier, the same resId, description and defaults, and oa7.a(changed | 1).
        f68 scope = scopedComposer.k();
        if (scope != null) {
            final Modifier restartModifier = actualModifier;
            final class GifImageRestart extends Lambda implements Function2 {
                GifImageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    ComposeUtilsKt.GifImage(restartModifier, resId, contentDescription, composer2, oa7.a(changed | 1), defaults);
                }
            }
            scope.a(new GifImageRestart());
        }
    }

    public static final ht7 roundedCorners(float f) {
        return it7.f(f, f, 0.0f, 0.0f, 12, null);
    }

    /**
     * Flag 0 is Base64.DEFAULT. Malformed base64 makes decode throw IllegalArgumentException, and
     * bytes that are not a decodable image make decodeByteArray return null.
     */
    public static final Bitmap decodeBase64Bitmap(String str) {
        byte[] bytes = Base64.decode(str, 0);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Only the first slot of changed (mask 14), which belongs to resId, is forwarded to zu6.a.
     * That result is converted by uc9.e and returned as a long.
     */
    public static final long fontDimensionResource(int resId, Composer composer, int changed) {
        if (c.I()) {
            c.U(-2147289813, changed, -1, "com.welravia.mainapp.core.compose.utils.fontDimensionResource (ComposeUtils.kt:56)");
        }
        long sp = uc9.e(zu6.a(resId, composer, changed & 14));
        if (c.I()) {
            c.T();
        }
        return sp;
    }

    public static final void setSelectedTint(en1 target, boolean selected) {
        target.i(selected ? d0a.b.c() : d0a.b.a());
    }

    /**
     * A link whose scheme is null or blank gets https as its scheme before it is opened. Only
     * ActivityNotFoundException is turned into a fallback call; any other exception from openUri
     * propagates.
     */
    public static final void openLink(gr9 uriHandler, String link, Function0<Unit> fallback) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme == null || StringsKt.isBlank(scheme)) {
            uri = uri.buildUpon().scheme("https").build();
        }
        try {
            String string = uri.toString();
            uriHandler.openUri(string);
        } catch (ActivityNotFoundException e) {
            fallback.invoke();
        }
    }

    /**
     * Defaults bits: 1 makes skipPartiallyExpanded false, 2 uses AlwaysTrueSelector, 4 starts at
     * PartiallyExpanded, and 8 makes skipHiddenState true. The changed slots are 14 for
     * skipPartiallyExpanded, 112 for confirm, 896 for initial and 7168 for skipHiddenState.
     */
    public static final wl8 rememberCustomBottomSheetState(boolean skipPartiallyExpanded, Function1<? super xl8, Boolean> confirmValueChange, xl8 initialValue, boolean skipHiddenState, Composer composer, int changed, int defaults) {
        composer.z(1061198480);
        if ((defaults & 1) != 0) {
            skipPartiallyExpanded = false;
        }
        final Function1<? super xl8, Boolean> confirm = (defaults & 2) != 0 ? AlwaysTrueSelector.instance : confirmValueChange;
        final xl8 initial = (defaults & 4) != 0 ? xl8.PartiallyExpanded : initialValue;
        if ((defaults & 8) != 0) {
            skipHiddenState = true;
        }
        if (c.I()) {
            c.U(1061198480, changed, -1, "com.welravia.mainapp.core.compose.utils.rememberCustomBottomSheetState (ComposeUtils.kt:121)");
        }
        // initial is not in this key array, so a change to initial alone leaves the keys the same.
        Object[] inputs = {skipPartiallyExpanded, skipHiddenState, confirm};
        SheetStateSaver sheetStateSaver = SheetStateSaver.instance;
        composer.z(279728562);
        // Each check XORs a slot with 6 (or its shifted form). For slot 14, a value of 0 gives 6,
        // which is > 4, so composer.a compares the argument. A value of 4 gives 2 and is caught by
        // (changed & 6) == 4 as changed. A value of 2 gives 4 and counts as unchanged without any
        // comparison.
        int skipPartialBits = (changed & 14) ^ 6;
        boolean skipPartialChanged = skipPartialBits > 4 && composer.a(skipPartiallyExpanded) || (changed & 6) == 4;
        int confirmBits = (changed & 112) ^ 48;
        boolean restoreInvalid = skipPartialChanged | (confirmBits > 32 && composer.C(confirm) || (changed & 48) == 32);
        int skipHiddenBits = (changed & 7168) ^ 3072;
        restoreInvalid = (skipHiddenBits > 2048 && composer.a(skipHiddenState) || (changed & 3072) == 2048) | restoreInvalid;
        // The restore lambda is rebuilt when skipPartiallyExpanded, confirm or skipHiddenState
        // changes, or when composer.A() returns Composer.Companion.a().
        Object restore = composer.A();
        if (restoreInvalid || restore == Composer.Companion.a()) {
            final boolean skipPartial = skipPartiallyExpanded;
            final boolean skipHidden = skipHiddenState;
            final class RestoredSheetState extends Lambda<wl8> implements Function1<xl8, wl8> {
                RestoredSheetState() {
                    super(1);
                }

                @Override
                public final wl8 invoke(xl8 savedValue) {
                    // A restored state takes only the saved value from storage; the flags and
                    // confirm come from the current call.
                    return new wl8(skipPartial, savedValue, confirm, skipHidden);
                }
            }
            restore = new RestoredSheetState();
            composer.r(restore);
        }
        Function1 restoreFunction = (Function1) restore;
        composer.R();
        // x38.a pairs SheetStateSaver, which yields the value to save, with the restore lambda
        // above.
        w38 saver = x38.a(sheetStateSaver, restoreFunction);
        composer.z(279728707);
        // Unlike the restore lambda, the initial-state factory also depends on initial (slot 896),
        // so it is rebuilt when any of the four arguments changes.
        boolean initInvalid = (skipPartialBits > 4 && composer.a(skipPartiallyExpanded) || (changed & 6) == 4)
                | (((changed & 896) ^ 384) > 256 && composer.S(initial) || (changed & 384) == 256)
                | (confirmBits > 32 && composer.C(confirm) || (changed & 48) == 32)
                | (skipHiddenBits > 2048 && composer.a(skipHiddenState) || (changed & 3072) == 2048);
        Object init = composer.A();
        if (initInvalid || init == Composer.Companion.a()) {
            final boolean skipPartial = skipPartiallyExpanded;
            final boolean skipHidden = skipHiddenState;
            final class InitialSheetState extends Lambda<wl8> implements Function0<wl8> {
                InitialSheetState() {
                    super(0);
                }

                @Override
                public final wl8 invoke() {
                    return new wl8(skipPartial, initial, confirm, skipHidden);
                }
            }
            init = new InitialSheetState();
            composer.r(init);
        }
        Function0 initFunction = (Function0) init;
        composer.R();
        wl8 sheetState = (wl8) pc7.b(inputs, saver, null, initFunction, composer, 72, 4);
        if (c.I()) {
            c.T();
        }
        composer.R();
        return sheetState;
    }

    /**
     * The drawable is fetched through mq1.e and cached per resId, and the painter is cached per
     * drawable. A new resId therefore yields a new drawable first, and then a new ih2 painter.
     */
    public static final se6 rememberDrawablePainter(int resId, Composer composer, int changed) {
        composer.z(-1930845876);
        if (c.I()) {
            c.U(-1930845876, changed, -1, "com.welravia.mainapp.core.compose.utils.rememberDrawablePainter (ComposeUtils.kt:168)");
        }
        Context context = composer.m(r.g());
        composer.z(-1682043592);
        boolean resChanged = ((((changed & 14) ^ 6) > 4 && composer.d(resId)) || (changed & 6) == 4) | false;
        Object cachedDrawable = composer.A();
        if (resChanged || cachedDrawable == Composer.Companion.a()) {
            cachedDrawable = mq1.e(context, resId);
            composer.r(cachedDrawable);
        }
        Drawable drawable = (Drawable) cachedDrawable;
        composer.R();
        composer.z(-1682043513);
        boolean drawableChanged = composer.S(drawable) | false;
        Object cachedPainter = composer.A();
        if (drawableChanged || cachedPainter == Composer.Companion.a()) {
            // When mq1.e returns null for the resource, the call throws IllegalArgumentException
            // instead of building a painter.
            if (drawable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            cachedPainter = new ih2(drawable);
            composer.r(cachedPainter);
        }
        ih2 painter = (ih2) cachedPainter;
        composer.R();
        if (c.I()) {
            c.T();
        }
        composer.R();
        return painter;
    }

    /**
     * Both tile sizes pass nf2.p(320) to s.u and differ only in the value given to s.i: 121 for
     * large and 88 for small.
     */
    public static final Modifier largeTileSize(Modifier modifier) {
        return s.i(s.u(modifier, nf2.p(320)), nf2.p(121));
    }

    public static final Modifier smallTileSize(Modifier modifier) {
        return s.i(s.u(modifier, nf2.p(320)), nf2.p(88));
    }

    /**
     * Each padded variant passes a pair of gb2 values, the first to s.u and the second to s.i; the
     * two square variants reuse a single gb2 value for both.
     */
    public static final Modifier paddedSmall(Modifier modifier) {
        return s.i(s.u(modifier, gb2.k()), gb2.j());
    }

    public static final Modifier paddedMedium(Modifier modifier) {
        return s.i(s.u(modifier, gb2.z()), gb2.y());
    }

    public static final Modifier paddedLarge(Modifier modifier) {
        return s.i(s.u(modifier, gb2.L()), gb2.A());
    }

    public static final Modifier paddedXSmall(Modifier modifier) {
        return s.i(s.u(modifier, gb2.x()), gb2.w());
    }

    public static final Modifier paddedSquareLarge(Modifier modifier) {
        return s.i(s.u(modifier, gb2.K()), gb2.K());
    }

    public static final Modifier paddedSquareSmall(Modifier modifier) {
        return s.i(s.u(modifier, gb2.B()), gb2.B());
    }
}
