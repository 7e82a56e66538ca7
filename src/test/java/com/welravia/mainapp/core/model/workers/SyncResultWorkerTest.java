/*
 * Builds SyncResultWorker directly with chosen input data and checks the result it derives from
 * the SYNC_RESULT boolean array: success when every entry is true, failure when one entry is false
 * or the key is absent.
 */
package com.welravia.mainapp.core.model.workers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The last worker of the sync chain: it succeeds only when every merged SYNC_RESULT flag is true. */
@RunWith(RobolectricTestRunner.class)
public class SyncResultWorkerTest {

    /**
     * createWork returns a Single here, so blockingGet waits on the test thread for the worker's
     * result.
     */
    private ListenableWorker.Result run(Data input) {
        Context context = ApplicationProvider.getApplicationContext();
        SyncResultWorker worker = TestListenableWorkerBuilder.from(context, SyncResultWorker.class).setInputData(input).build();
        return worker.createWork().blockingGet();
    }

    @Test
    public void succeedsWhenEveryMergedResultIsTrue() {
        Data input = new Data.Builder().putBooleanArray("SYNC_RESULT", new boolean[]{true, true, true}).build();
        assertEquals(ListenableWorker.Result.success(), run(input));
    }

    @Test
    public void failsOnAnyFalseResultOrWhenNoResultArrived() {
        // One false among three entries is enough to fail.
        Data oneFailed = new Data.Builder().putBooleanArray("SYNC_RESULT", new boolean[]{true, false, true}).build();
        assertEquals(ListenableWorker.Result.failure(), run(oneFailed));
        // Data.EMPTY holds no SYNC_RESULT key, so the worker gets no array and fails.
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY));
    }
}
