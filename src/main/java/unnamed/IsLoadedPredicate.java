/*
 * Singleton filter that passes a BetaFlag result set only once Realm reports it loaded, screening
 * out placeholder results from asynchronous queries.
 */
package unnamed;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class IsLoadedPredicate extends Lambda<Boolean> implements Function1<RealmResults<BetaFlag>, Boolean> {

  public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

  @Override
  public final Boolean invoke(RealmResults<BetaFlag> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.isLoaded();
  }

  IsLoadedPredicate() {
    super(1);
  }
}
