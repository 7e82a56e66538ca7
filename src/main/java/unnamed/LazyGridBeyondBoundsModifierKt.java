/*
 * Returns a LazyGridBeyondBoundsState that wraps the given LazyGridState and is stored through the
 * composer. A stored object is reused. A new one is created and stored only when invalid is true
 * or the stored value equals Composer.a.a().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LazyGridBeyondBoundsModifierKt {
   public static final LazyLayoutBeyondBoundsState rememberLazyGridBeyondBoundsState(LazyGridState state, Composer composer, int changed) {
      composer.z(2004349821);
      if (ComposerKt.I()) {
         // This ComposerKt.U call and the ComposerKt.T call further down sit under the same
         // ComposerKt.I() check, so they are made together or not at all.
         ComposerKt.U(2004349821, changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridBeyondBoundsState (LazyGridBeyondBoundsModifier.kt:23)");
      }

      composer.z(1157296644);
      boolean invalid = composer.S(state);
      Object value = composer.A();
      if (invalid || value == Composer.a.a()) {
         Object created = new LazyGridBeyondBoundsState(state);
         composer.r(created);
         value = created;
      }

      // The two composer.R calls mirror the two composer.z calls in reverse, with key 1157296644
      // first and key 2004349821 last.
      composer.R();
      LazyGridBeyondBoundsState beyondBoundsState = (LazyGridBeyondBoundsState)value;
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      composer.R();
      return beyondBoundsState;
   }
}
