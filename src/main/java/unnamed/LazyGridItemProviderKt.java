/*
 * Remembers a factory for a lazy grid's item provider. content is kept current with
 * rememberUpdated, interval content is derived from the latest content, and the provider is
 * derived from those intervals together with state's nearest range. The returned property
 * reference reads the provider's current value on each call, so callers see the newest derivation
 * without this function running again.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class LazyGridItemProviderKt {
    public static final Function0<ItemProvider> rememberLazyGridItemProviderLambda(
            final GridState state,
            Function1<? super GridContentScope, Unit> content,
            Composer composer,
            final int changedFlags) {
        // Two replaceable groups are opened, this outer one and the inner one around the
        // remembered value, and both are closed before returning.
        composer.startReplaceableGroup(-1898306282);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1898306282, changedFlags, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridItemProviderLambda (LazyGridItemProvider.kt:40)");
        }
        // Passes bits 4 to 6 of changedFlags down as bits 1 to 3; for example, changedFlags 0x30
        // gives (0x30 >> 3) & 0xE = 6. The holder is refreshed on each composition, so the
        // derivation below reads the newest content.
        final ObservableValue latestContent = StateFunctions.rememberUpdated(content, composer, changedFlags >> 3 & 0xE);
        composer.startReplaceableGroup(1157296644);
        final boolean changed = composer.changed(state);
        Object value = composer.rememberedValue();
        // The derived values are rebuilt only on first composition or when state changes; a new
        // content lambda alone reuses them, because they read it through latestContent.
        if (changed || value == Composer.Companion.getEmpty()) {
            final class ItemsFactory extends Lambda<GridIntervalContent> implements Function0<GridIntervalContent> {
                ItemsFactory() {
                    super(0);
                }

                @Override
                public final GridIntervalContent invoke() {
                    return new GridIntervalContent(latestContent.getValue());
                }
            }
            final ObservableValue intervalContent = StateFunctions.derived(StateFunctions.structuralPolicy(), new ItemsFactory());
            final class ItemProviderFactory extends Lambda<GridItemProviderImpl> implements Function0<GridItemProviderImpl> {
                ItemProviderFactory() {
                    super(0);
                }

                @Override
                public final GridItemProviderImpl invoke() {
                    final GridIntervalContent intervals = (GridIntervalContent)intervalContent.getValue();
                    // The key-to-index map is rebuilt together with the provider each time this
                    // derivation runs.
                    final KeyIndexMap keyIndexMap = new KeyIndexMap(state.getNearestRange(), intervals);
                    return new GridItemProviderImpl(state, intervals, keyIndexMap);
                }
            }
            final ObservableValue itemProvider = StateFunctions.derived(StateFunctions.structuralPolicy(), new ItemProviderFactory());
            // Property reference whose get reads itemProvider's value at call time; it is cached
            // as the remembered value and cast to KProperty0 below.
            value = new PropertyReference0Impl(itemProvider, ObservableValue.class, "value", "getValue()Ljava/lang/Object;", 0) {
                @Override
                public Object get() {
                    return ((ObservableValue)receiver).getValue();
                }
            };
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        final KProperty0 property = (KProperty0)value;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return property;
    }
}
