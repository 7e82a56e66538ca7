/*
 * Lazily supplies an ErrorReporter from Koin on first use. If the captured component is a
 * KoinScopeComponent, the reporter is resolved from that component's own scope. Otherwise it comes
 * from the root scope of the component's Koin instance. The stored qualifier and parameter
 * supplier are passed to the lookup unchanged, and SyncRemoteConfigWorker passes null for both.
 */
package com.welravia.mainapp.core.model.workers;

import unnamed.ErrorReporter;
import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class RemoteConfigProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public RemoteConfigProvider(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), qualifier, parameters);
    }
}
