package com.welravia.mainapp.buildings.model;

/**
 * The legacy web service's building-data answer (FeedbackService.getBuildingData). Nothing reads its
 * members yet.
 */
public final class BLBuildingDataOld {
}
