/*
 * Singleton mapper from a BetaFlag query result to a Boolean: it reads only the first row's
 * enabled state, so any further rows with the same id are ignored.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class IsEnabledPredicate extends Lambda<Boolean> implements Function1<RealmResults<BetaFlag>, Boolean> {

  public static final IsEnabledPredicate INSTANCE = new IsEnabledPredicate();

  // A missing flag counts as disabled.
  @Override
  public final Boolean invoke(RealmResults<BetaFlag> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    BetaFlag betaFlag = CollectionsKt.firstOrNull(it);
    return betaFlag != null ? betaFlag.isEnabled() : false;
  }

  IsEnabledPredicate() {
    super(1);
  }
}
