/*
 * Saves a maintenance request sync result that carries data through the worker's
 * MaintenanceRequestSyncRepository and returns the result unchanged, so it can sit inside an
 * RxJava map. SyncMaintenanceRequestsWorker creates one per beta sync and reaches its private
 * repository through getRequestsRepository.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import unnamed.MaintenanceRequestList;
import unnamed.MaintenanceRequestsSyncResult;

final class SyncResultCategoriesHandler extends Lambda<MaintenanceRequestsSyncResult>
    implements Function1<MaintenanceRequestsSyncResult, MaintenanceRequestsSyncResult> {

  final SyncMaintenanceRequestsWorker worker;

  SyncResultCategoriesHandler(SyncMaintenanceRequestsWorker worker) {
    super(1);
    this.worker = worker;
  }

  @Override
  public final MaintenanceRequestsSyncResult invoke(MaintenanceRequestsSyncResult syncResult) {
    Intrinsics.checkNotNullParameter(syncResult, "syncResult");
    // Categories are replaced before the request list. Each write happens only when its part is
    // non-null, so a partial result updates just that part.
    if (syncResult.hasResult()) {
      List<MaintenanceRequestCategory> processedCategories = syncResult.getCategories();
      if (processedCategories != null) {
        SyncMaintenanceRequestsWorker
            .getRequestsRepository(worker)
            .replaceCategories(processedCategories);
      }
      MaintenanceRequestList list = syncResult.getRequests();
      if (list != null) {
        SyncMaintenanceRequestsWorker
            .getRequestsRepository(worker)
            .replaceRequestList(list);
      }
    }
    return syncResult;
  }
}
