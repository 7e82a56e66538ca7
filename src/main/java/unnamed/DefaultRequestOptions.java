/*
 * Immutable bundle of fifteen image-request defaults: four coroutine dispatchers, precision,
 * scale, bitmap config, two bitmap-format flags, three optional drawables and three cache
 * policies. Callers either pass every value to the full constructor or use the mask constructor,
 * where a bit mask picks which arguments take their defaults; the no-argument constructor takes
 * all of them. The one-letter accessors only return fields, and equals and hashCode walk all
 * fifteen fields in the same order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class DefaultRequestOptions {
    private final CoroutineDispatcher interceptorDispatcher;
    private final CoroutineDispatcher fetcherDispatcher;
    private final CoroutineDispatcher decoderDispatcher;
    private final CoroutineDispatcher transformationDispatcher;
    private final PrecisionHolder.Precision precision;
    private final MatchType scale;
    private final Bitmap.Config bitmapConfig;
    private final boolean allowHardware;
    private final boolean allowRgb565;
    /**
     * placeholder, error and fallback may be null: hashCode maps null to 0 and equals compares
     * them with null-safe areEqual.
     */
    private final Drawable placeholder;
    private final Drawable error;
    private final Drawable fallback;
    private final CachePolicy memoryCachePolicy;
    private final CachePolicy diskCachePolicy;
    private final CachePolicy networkCachePolicy;

    /**
     * No checks run here, but hashCode calls hashCode directly on the ten non-drawable object
     * fields, so those must be non-null for hashCode to work.
     */
    public DefaultRequestOptions(CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher, CoroutineDispatcher transformationDispatcher, PrecisionHolder.Precision precision, MatchType scale, Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.precision = precision;
        this.scale = scale;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public DefaultRequestOptions(CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher, CoroutineDispatcher transformationDispatcher, PrecisionHolder.Precision precision, MatchType scale, Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, int mask, DefaultConstructorMarker marker) {
        // Example: mask 17 (1 + 16) swaps in Dispatchers.getMain().getImmediate() for the
        // interceptor dispatcher and INEXACT for precision, keeping the other thirteen arguments.
        // For the two booleans the bit forces a fixed value, true for allowHardware (128) and
        // false for allowRgb565 (256), whatever was passed.
        this((mask & 1) != 0 ? Dispatchers.getMain().getImmediate() : interceptorDispatcher, (mask & 2) != 0 ? Dispatchers.getDefault() : fetcherDispatcher, (mask & 4) != 0 ? Dispatchers.getDefault() : decoderDispatcher, (mask & 8) != 0 ? Dispatchers.getDefault() : transformationDispatcher, (mask & 16) != 0 ? PrecisionHolder.Precision.INEXACT : precision, (mask & 32) != 0 ? MatchType.AUTOMATIC : scale, (mask & 64) != 0 ? BitmapDefaults.getDefaultConfig() : bitmapConfig, (mask & 128) != 0 ? true : allowHardware, (mask & 256) != 0 ? false : allowRgb565, (mask & 512) != 0 ? null : placeholder, (mask & 1024) != 0 ? null : error, (mask & 2048) != 0 ? null : fallback, (mask & 4096) != 0 ? CachePolicy.ENABLED : memoryCachePolicy, (mask & 8192) != 0 ? CachePolicy.ENABLED : diskCachePolicy, (mask & 16384) != 0 ? CachePolicy.ENABLED : networkCachePolicy);
    }

    /**
     * Accessor names map to fields: i interceptor, h fetcher, d decoder and n transformation
     * dispatcher, o precision, a allowHardware, b allowRgb565, c bitmapConfig, l placeholder, f
     * error, g fallback, j memory, e disk and k network cache policy, m scale.
     */
    public final CoroutineDispatcher i() {
        return this.interceptorDispatcher;
    }

    public final CoroutineDispatcher h() {
        return this.fetcherDispatcher;
    }

    public final CoroutineDispatcher d() {
        return this.decoderDispatcher;
    }

    public final CoroutineDispatcher n() {
        return this.transformationDispatcher;
    }

    public final PrecisionHolder.Precision o() {
        return this.precision;
    }

    public final boolean a() {
        return this.allowHardware;
    }

    public final boolean b() {
        return this.allowRgb565;
    }

    public final Bitmap.Config c() {
        return this.bitmapConfig;
    }

    public final Drawable l() {
        return this.placeholder;
    }

    public final Drawable f() {
        return this.error;
    }

    public final Drawable g() {
        return this.fallback;
    }

    public final CachePolicy j() {
        return this.memoryCachePolicy;
    }

    public final CachePolicy e() {
        return this.diskCachePolicy;
    }

    public final CachePolicy k() {
        return this.networkCachePolicy;
    }

    public final MatchType m() {
        return this.scale;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DefaultRequestOptions)) {
            return false;
        } else {
            // Fields are checked in declaration order and the first mismatch returns false;
            // dispatchers, precision and drawables use null-safe areEqual, while scale,
            // bitmapConfig, the flags and the cache policies use ==, so those object fields match
            // only when they are the same instance.
            return !Intrinsics.areEqual(this.interceptorDispatcher, ((DefaultRequestOptions)object).interceptorDispatcher) ? false : (!Intrinsics.areEqual(this.fetcherDispatcher, ((DefaultRequestOptions)object).fetcherDispatcher) ? false : (!Intrinsics.areEqual(this.decoderDispatcher, ((DefaultRequestOptions)object).decoderDispatcher) ? false : (!Intrinsics.areEqual(this.transformationDispatcher, ((DefaultRequestOptions)object).transformationDispatcher) ? false : (!Intrinsics.areEqual(this.precision, ((DefaultRequestOptions)object).precision) ? false : (this.scale != ((DefaultRequestOptions)object).scale ? false : (this.bitmapConfig != ((DefaultRequestOptions)object).bitmapConfig ? false : (this.allowHardware != ((DefaultRequestOptions)object).allowHardware ? false : (this.allowRgb565 != ((DefaultRequestOptions)object).allowRgb565 ? false : (!Intrinsics.areEqual(this.placeholder, ((DefaultRequestOptions)object).placeholder) ? false : (!Intrinsics.areEqual(this.error, ((DefaultRequestOptions)object).error) ? false : (!Intrinsics.areEqual(this.fallback, ((DefaultRequestOptions)object).fallback) ? false : (this.memoryCachePolicy != ((DefaultRequestOptions)object).memoryCachePolicy ? false : (this.diskCachePolicy != ((DefaultRequestOptions)object).diskCachePolicy ? false : this.networkCachePolicy == ((DefaultRequestOptions)object).networkCachePolicy)))))))))))));
        }
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals with the multiply-by-31 step, letting int
        // overflow wrap; for the flags Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = this.interceptorDispatcher.hashCode();
        result = (result * 31 + this.fetcherDispatcher.hashCode()) * 31 + this.decoderDispatcher.hashCode();
        result = (result * 31 + this.transformationDispatcher.hashCode()) * 31 + this.precision.hashCode();
        result = (result * 31 + this.scale.hashCode()) * 31 + this.bitmapConfig.hashCode();
        result = (result * 31 + Boolean.hashCode(this.allowHardware)) * 31 + Boolean.hashCode(this.allowRgb565);
        // The trailing *31 here and on each drawable line shifts the running value before the next
        // term is added, keeping the pattern of the lines above.
        result *= 31;
        Drawable drawable = this.placeholder;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        drawable = this.error;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        drawable = this.fallback;
        result = ((result + (drawable == null ? 0 : drawable.hashCode())) * 31 + this.memoryCachePolicy.hashCode()) * 31;
        result = (result + this.diskCachePolicy.hashCode()) * 31;
        return result + this.networkCachePolicy.hashCode();
    }

    /**
     * 32767 is 2^15 - 1, so all fifteen mask bits are set and every argument passed here is
     * replaced: immediate main dispatcher for interceptors, Dispatchers.getDefault() for the other
     * three, INEXACT, AUTOMATIC, BitmapDefaults.getDefaultConfig(), hardware allowed, RGB 565
     * disallowed, no drawables and every cache ENABLED.
     */
    public DefaultRequestOptions() {
        this((CoroutineDispatcher)null, (CoroutineDispatcher)null, (CoroutineDispatcher)null, (CoroutineDispatcher)null, (PrecisionHolder.Precision)null, (MatchType)null, (Bitmap.Config)null, false, false, (Drawable)null, (Drawable)null, (Drawable)null, (CachePolicy)null, (CachePolicy)null, (CachePolicy)null, 32767, (DefaultConstructorMarker)null);
    }
}
