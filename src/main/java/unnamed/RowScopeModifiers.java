/*
 * Singleton of1 implementation that adds row layout elements to a Modifier: a weight element and a
 * horizontal alignment element.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class RowScopeModifiers implements of1 {
  public static final RowScopeModifiers INSTANCE = new RowScopeModifiers();

  private RowScopeModifiers() {
  }

  @Override public Modifier a(Modifier receiver, float weight, boolean fill) {
    // Only weights strictly above zero pass. Zero, negatives and NaN (which fails every
    // comparison) throw; e.g. weight 0 gives "invalid weight 0.0; must be greater than zero".
    boolean isPositive = false;
    if (weight > 0.0) {
      isPositive = true;
    }

    if (!isPositive) {
      throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
    }
    return receiver.then(new LayoutWeightElement(b87.g(weight, Float.MAX_VALUE), fill));
  }

  @Override public Modifier c(Modifier receiver, eb.b horizontal) {
    return receiver.then(new HorizontalAlignElement(horizontal));
  }
}
