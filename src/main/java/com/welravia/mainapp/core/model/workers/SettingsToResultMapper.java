/*
 * Wraps fetched maintenance request settings in a MaintenanceRequestSettingsResult with a false
 * flag and no error. SyncMaintenanceRequestsSettingsWorker maps its settings fetch through the
 * shared INSTANCE before the save step.
 */
package com.welravia.mainapp.core.model.workers;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MaintenanceRequestSettings;
import unnamed.MaintenanceRequestSettingsResult;

final class SettingsToResultMapper extends Lambda<MaintenanceRequestSettingsResult>
    implements Function1<MaintenanceRequestSettings, MaintenanceRequestSettingsResult> {

  /**
   * Keeps no state, so this single instance is reused by every sync run.
   */
  public static final SettingsToResultMapper INSTANCE = new SettingsToResultMapper();

  SettingsToResultMapper() {
    super(1);
  }

  @Override
  public final MaintenanceRequestSettingsResult invoke(MaintenanceRequestSettings settings) {
    Intrinsics.checkNotNullParameter(settings, "settings");
    return new MaintenanceRequestSettingsResult(settings, false, null, 6, null);
  }
}
