/*
 * Ends a successful sync chain by ignoring the RSVP update results and emitting a WorkManager
 * success result. Its shared instance holds no state.
 */
package com.welravia.mainapp.calendar.model;

import androidx.work.ListenableWorker;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.Resource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;

final class ReturnSuccess extends Lambda<SingleSource<? extends ListenableWorker.Result>> implements Function1<List<? extends Resource<ResponseBody>>, SingleSource<? extends ListenableWorker.Result>> {
    public static final ReturnSuccess INSTANCE = new ReturnSuccess();

    @NotNull
    public final SingleSource<? extends ListenableWorker.Result> invoke(@NotNull List<? extends Resource<ResponseBody>> it) {
        // The list argument is not inspected, so any update result, including an empty list,
        // reports success once the chain reaches this step.
        return Single.just(ListenableWorker.Result.success());
    }

    ReturnSuccess() {
        super(1);
    }
}
