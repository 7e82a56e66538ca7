/*
 * Builds, for one beta id, a Realm stream of that flag's enabled state: invoke queries BetaFlag
 * rows by betaId asynchronously, skips emissions until the results have loaded, then maps each
 * result set through IsEnabledPredicate. The static helpers adapt Kotlin functions to RxJava
 * filter and map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

final class BetaIdLiveQuery extends Lambda<Flowable<Boolean>> implements Function1<io.realm.Realm, Flowable<Boolean>> {

  final int betaId;

  BetaIdLiveQuery(int betaId) {
    super(1);
    this.betaId = betaId;
  }

  // Queries the flag with this id and emits its enabled state once the results have loaded.
  @Override
  public final Flowable<Boolean> invoke(io.realm.Realm it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // An async query may first emit unloaded, empty results; without the isLoaded filter a
    // missing-row false could go out before the real value. The "betaId" string must match the
    // BetaFlag field name.
    Flowable query = it.where(BetaFlag.class).equalTo("betaId", this.betaId).findAllAsync().asFlowable();
    Function1 isLoadedPredicate = IsLoadedPredicate.INSTANCE;
    Flowable loaded = query.filter(results -> BetaIdLiveQuery.applyFilter(isLoadedPredicate, results));
    Function1 isEnabledPredicate = IsEnabledPredicate.INSTANCE;
    Flowable mapped = loaded.map(results -> BetaIdLiveQuery.applyMapper(isEnabledPredicate, results));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  private static final boolean applyFilter(Function1 predicate, Object p0) {
    Intrinsics.checkNotNullParameter(predicate, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return ((Boolean)predicate.invoke(p0)).booleanValue();
  }

  private static final Boolean applyMapper(Function1 mapper, Object p0) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Boolean)mapper.invoke(p0);
  }
}
