/*
 * Chooses between two posting lists by a flag: true returns the new list and false the old one; a
 * null flag fails on unboxing.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.BulletinPosting;

final class SelectListByBeta extends Lambda implements Function3 {
    public static final SelectListByBeta INSTANCE = new SelectListByBeta();

    SelectListByBeta() {
        super(3);
    }

    public final List<BulletinPosting> invoke(Boolean isBeta, List<BulletinPosting> newPostings, List<BulletinPosting> old) {
        return !isBeta.booleanValue() ? old : newPostings;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The untyped entry casts each argument, so an argument of the wrong type fails with
        // ClassCastException.
        return invoke((Boolean) o, (List) o1, (List) o2);
    }
}
