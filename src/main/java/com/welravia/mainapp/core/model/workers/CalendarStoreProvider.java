/*
 * Looks up the CalendarRepository in the Koin container each time it is invoked, so it can serve
 * as a lazy initializer. The constructor stores the requesting component, qualifier and parameters
 * supplier that every lookup uses.
 */
package com.welravia.mainapp.core.model.workers;

import unnamed.CalendarRepository;
import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class CalendarStoreProvider extends Lambda implements Function0 {
    final Qualifier $qualifier;
    final KoinComponent $this_inject;
    /**
     * Supplies definition parameters at lookup time; null means none are passed.
     */
    final Function0 $parameters;

    public CalendarStoreProvider(final KoinComponent component, final Qualifier qualifier, final Function0 param) {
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
        // Scope-owning components resolve from their own scope; all others use the root scope of
        // the Koin instance returned by getKoin.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(
                        Reflection.getOrCreateKotlinClass(CalendarRepository.class),
                        qualifier,
                        parameters);
    }
}
