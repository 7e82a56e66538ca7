/*
 * Merges the front desk instruction types and instructions fetched by
 * SyncFrontDeskInstructionsWorker into one FrontDeskSyncResult with a false flag and no error. The
 * worker hands the shared INSTANCE to Single.zip, which calls invoke once both lists arrive.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import com.welravia.mainapp.instructions.model.FrontDeskInstruction;
import com.welravia.mainapp.instructions.model.FrontDeskInstructionType;
import unnamed.FrontDeskSyncResult;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class TypesAndInstructionsCombiner extends Lambda<FrontDeskSyncResult>
    implements Function2<List<? extends FrontDeskInstructionType>, List<? extends FrontDeskInstruction>, FrontDeskSyncResult> {

  /**
   * Keeps no state, so this single shared instance serves every sync run.
   */
  public static final TypesAndInstructionsCombiner INSTANCE = new TypesAndInstructionsCombiner();

  TypesAndInstructionsCombiner() {
    super(2);
  }

  @Override
  public final FrontDeskSyncResult invoke(List<? extends FrontDeskInstructionType> types,
      List<? extends FrontDeskInstruction> instructions) {
    Intrinsics.checkNotNullParameter(types, "types");
    Intrinsics.checkNotNullParameter(instructions, "instructions");
    return new FrontDeskSyncResult(types, instructions, false, null, 12, null);
  }
}
