/*
 * Turns the Boolean emitted by the remote config fetch into a WorkManager result. The value is
 * ignored, so a fetch that yields false still produces success.
 */
package com.welravia.mainapp.core.model.workers;

import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;

final class ConfigSuccessMapper extends Lambda<ListenableWorker.Result> implements Function1<Boolean, ListenableWorker.Result> {
    public static final ConfigSuccessMapper INSTANCE = new ConfigSuccessMapper();

    ConfigSuccessMapper() {
        super(1);
    }

    @Override
    public final ListenableWorker.Result invoke(Boolean it) {
        return ListenableWorker.Result.success();
    }
}
