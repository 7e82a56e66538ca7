/*
 * Abstract RxWorker base that has no members of its own apart from construction.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import unnamed.DefaultConstructorMarker;

public abstract class RequiredSyncWorker extends RxWorker {

    /**
     * This is the only constructor callable from outside, so subclasses must use it. It ignores
     * the marker and forwards to the private constructor.
     */
    public RequiredSyncWorker(final Context appContext, final WorkerParameters workerParams, final DefaultConstructorMarker marker) {
        this(appContext, workerParams);
    }

    private RequiredSyncWorker(final Context appContext, final WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

}
