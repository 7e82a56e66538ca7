/*
 * Resolves the CalendarModel from the Koin container when invoked, which makes it fit as the
 * initializer of a lazy property. The constructor captures the requesting component, an optional
 * qualifier and an optional parameters supplier. Each invoke call performs a fresh lookup with
 * those three values.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.calendar.model.CalendarModel;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class CalendarModelProvider extends Lambda implements Function0 {
    /**
     * Passed to the lookup as is; null selects the unqualified definition.
     */
    final Qualifier $qualifier;
    final Function0 $parameters;
    final KoinComponent $this_inject;

    public CalendarModelProvider(final KoinComponent component, final Qualifier qualifier, final Function0 param) {
        super(0);
        $this_inject = component;
        $qualifier = qualifier;
        $parameters = param;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // A component that owns a scope resolves from that scope, so scoped definitions take
        // effect; any other component falls back to the root scope of its Koin instance.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(
                        Reflection.getOrCreateKotlinClass(CalendarModel.class),
                        qualifier,
                        parameters);
    }
}
