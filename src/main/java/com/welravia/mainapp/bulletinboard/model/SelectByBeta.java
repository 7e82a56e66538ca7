/*
 * Chooses between two postings by a flag: true returns the new posting and false the old one. A
 * null flag fails when it is unboxed.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.BulletinPosting;

final class SelectByBeta extends Lambda<BulletinPosting> implements Function3<Boolean, BulletinPosting, BulletinPosting, BulletinPosting> {
    public static final SelectByBeta INSTANCE = new SelectByBeta();

    SelectByBeta() {
        super(3);
    }

    @Override
    public final BulletinPosting invoke(Boolean isBeta, BulletinPosting newPosting, BulletinPosting old) {
        return !isBeta.booleanValue() ? old : newPosting;
    }
}
