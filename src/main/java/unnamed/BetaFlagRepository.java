/*
 * Keeps per-id beta flags in the default Realm and exposes each one as a live stream.
 * saveBetaFlags turns a list of enabled ids into one BetaFlag per id known to BetaFlagIds.getAll
 * and swaps them in within a single transaction. Each is...Enabled method goes through
 * liveBetaFlag, which hands a BetaIdLiveQuery to the base repository's getLiveEntities, so the
 * streams follow whatever was last saved. fetchBetaFlagIds reads ids from the web service through
 * the base repository's OData transformer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Unit;

public final class BetaFlagRepository implements FeatureFlagRepository {

  private final BetaWebService betaWebService;

  private final BaseRepository baseRepositoryDelegate;

  public BetaFlagRepository(BetaWebService betaWebService, BaseRepository baseRepositoryDelegate) {
    Intrinsics.checkNotNullParameter(betaWebService, "betaWebService");
    Intrinsics.checkNotNullParameter(baseRepositoryDelegate, "baseRepositoryDelegate");
    this.betaWebService = betaWebService;
    this.baseRepositoryDelegate = baseRepositoryDelegate;
  }

  // Replaces all stored beta flags with the enabled state of every known beta id.
  @Override
  public void saveBetaFlags(List<Integer> newBetaFlags) {
    Intrinsics.checkNotNullParameter(newBetaFlags, "newBetaFlags");
    // Only ids from getAll are stored: if it returns 82 and 83 and newBetaFlags is [83, 999], the
    // records are (82, false) and (83, true), and 999 is dropped.
    Iterable allBetaIds = (Iterable) BetaFlagIds.getAll();
    List betaFlagList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allBetaIds, 10));

    for (Number number : (Iterable<Number>) allBetaIds) {
      int betaId = number.intValue();
      boolean isEnabled = newBetaFlags.contains(betaId);
      betaFlagList.add(new BetaFlag(betaId, isEnabled));
    }

    // Each call opens its own Realm instance; closeFinally in the finally block closes it and, if
    // the body threw, attaches any close failure to that throwable instead of hiding it.
    Realm realm = Realm.getDefaultInstance();
    Throwable closeCause = null;

    try {
      // Deletion and insertion run in one transaction, so observers never see the table empty
      // between them, and if insert fails the transaction is cancelled and the old flags stay.
      realm.executeTransaction(transactionRealm -> replaceBetaFlags(betaFlagList, transactionRealm));
      Unit unit = Unit.INSTANCE;
    } catch (Throwable throwable) {
      closeCause = throwable;
      throw throwable;
    } finally {
      CloseableKt.closeFinally(realm, closeCause);
    }
  }

  @Override
  public Flowable<Boolean> isBetaFlag1068Enabled() {
    return this.liveBetaFlag(1068);
  }

  @Override
  public Flowable<Boolean> isBetaFlag82Enabled() {
    return this.liveBetaFlag(82);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1059Enabled() {
    return this.liveBetaFlag(1059);
  }

  @Override
  public Flowable<Boolean> isBetaFlag88Enabled() {
    return this.liveBetaFlag(88);
  }

  @Override
  public Flowable<Boolean> isBetaFlag116Enabled() {
    return this.liveBetaFlag(116);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1017Enabled() {
    return this.liveBetaFlag(1017);
  }

  @Override
  public Flowable<Boolean> isBetaFlag113Enabled() {
    return this.liveBetaFlag(113);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1057Enabled() {
    return this.liveBetaFlag(1057);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1026Enabled() {
    return this.liveBetaFlag(1026);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1058Enabled() {
    return this.liveBetaFlag(1058);
  }

  // Flag 122 is always reported as disabled, whatever is stored.
  @Override
  public Flowable<Boolean> isBetaFlag122EnabledMapped() {
    // The stored row is still queried, so this stream emits false each time the row for 122 loads
    // or changes.
    Flowable<Boolean> flag = this.liveBetaFlag(122);
    Function1 alwaysFalse = AlwaysFalseFunction.INSTANCE;
    Flowable mapped = flag.map(isInBeta -> applyMapper(alwaysFalse, isInBeta));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  @Override
  public Flowable<Boolean> isBetaFlag1035Enabled() {
    return this.liveBetaFlag(1035);
  }

  @Override
  public Flowable<Boolean> isBetaFlag104Enabled() {
    return this.liveBetaFlag(104);
  }

  @Override
  public Single<List<Integer>> fetchBetaFlagIds() {
    // The transformer is built for the Integer Kotlin class, matching the Single<List<Integer>>
    // this method returns.
    Single betaFlagIds = this.betaWebService.getBetaFlags().compose(this.baseRepositoryDelegate.getODataTransformer(Reflection.getOrCreateKotlinClass(Integer.TYPE)));
    Intrinsics.checkNotNullExpressionValue(betaFlagIds, "compose(...)");
    return betaFlagIds;
  }

  @Override
  public Flowable<Boolean> isBetaFlag1036Enabled() {
    return this.liveBetaFlag(1036);
  }

  @Override
  public Flowable<Boolean> isBetaFlag83Enabled() {
    return this.liveBetaFlag(83);
  }

  @Override
  public Flowable<Boolean> isBetaFlag1077Enabled() {
    return this.liveBetaFlag(1077);
  }

  // Emits whether the stored beta flag with the given id is enabled.
  private final Flowable<Boolean> liveBetaFlag(int betaId) {
    // Every call builds a fresh query; streams are not shared or cached between callers.
    return this.baseRepositoryDelegate.getLiveEntities(new BetaIdLiveQuery(betaId));
  }

  /**
   * Adapts a Kotlin Function1 to the RxJava map call, casting its result to Boolean.
   */
  private static final Boolean applyMapper(Function1 mapper, Object p0) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Boolean) mapper.invoke(p0);
  }

  private static final void replaceBetaFlags(List betaFlagList, Realm transactionRealm) {
    Intrinsics.checkNotNullParameter(betaFlagList, "$betaFlagList");
    // Removes every BetaFlag row, including ids that getAll no longer lists, before the new list
    // is inserted.
    transactionRealm.delete(BetaFlag.class);
    transactionRealm.insert((Collection) betaFlagList);
  }
}
