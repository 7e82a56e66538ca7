/*
 * Resolves a ResultCallback from Koin each time it is invoked, serving as the zero-argument
 * factory handed to a lazy holder. The lookup uses the component's own scope when it owns one,
 * otherwise the root scope of its Koin container. The stored qualifier and parameters pass
 * straight to that lookup.
 */
package com.welravia.mainapp.core.model.workers;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ResultCallback;

public final class ErrorReporterProvider extends Lambda implements Function0  {

    public ErrorReporterProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() :
                koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ResultCallback.class), this.qualifier, this.parameters);
    }

    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

}
