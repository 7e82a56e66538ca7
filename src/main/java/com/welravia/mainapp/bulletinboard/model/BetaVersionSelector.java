/*
 * Chooses between two integers by a flag: when isBeta is true it returns the new value, otherwise
 * the old one. INSTANCE is a shared stateless instance.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function3;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class BetaVersionSelector extends Lambda<Integer> implements Function3<Boolean, Integer, Integer, Integer> {
    public static final BetaVersionSelector INSTANCE = new BetaVersionSelector();

    BetaVersionSelector() {
        super(3);
    }

    @Override
    public final Integer invoke(Boolean isBeta, Integer version, Integer old) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(version, "new");
        Intrinsics.checkNotNullParameter(old, "old");
        // Example: (true, 5, 3) gives 5 and (false, 5, 3) gives 3.
        return !isBeta.booleanValue() ? old : version;
    }
}
