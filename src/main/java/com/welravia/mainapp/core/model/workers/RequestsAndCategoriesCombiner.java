/*
 * Pairs a fetched request list with its category list into a single MaintenanceRequestsSyncResult
 * whose flag argument is false and whose error argument is null. SyncMaintenanceRequestsWorker
 * hands the shared INSTANCE to Single.zip, which calls invoke only after both network results have
 * arrived.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.Intrinsics;
import unnamed.Lambda;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;
import unnamed.MaintenanceRequestList;
import unnamed.MaintenanceRequestsSyncResult;

final class RequestsAndCategoriesCombiner extends Lambda
    implements Function2<MaintenanceRequestList, List<MaintenanceRequestCategory>, MaintenanceRequestsSyncResult> {

  /**
   * Holds no state, so this one instance serves every zip call in every sync run.
   */
  public static final RequestsAndCategoriesCombiner INSTANCE = new RequestsAndCategoriesCombiner();

  /**
   * The value given to the base constructor matches the two parameters of invoke.
   */
  RequestsAndCategoriesCombiner() {
    super(2);
  }

  @Override
  public final MaintenanceRequestsSyncResult invoke(MaintenanceRequestList requests,
      List<MaintenanceRequestCategory> categories) {
    Intrinsics.checkNotNullParameter(requests, "requests");
    Intrinsics.checkNotNullParameter(categories, "categories");
    return new MaintenanceRequestsSyncResult(requests, categories, false, null, 12, null);
  }
}
