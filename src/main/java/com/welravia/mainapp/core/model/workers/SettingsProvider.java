/*
 * Supplies the BetaRepository that the worker reads as its settings, resolved from Koin only when
 * the worker's Lazy is first read.
 */
package com.welravia.mainapp.core.model.workers;

import unnamed.BetaRepository;
import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class SettingsProvider extends Lambda implements Function0 {
    /**
     * The lookup component, plus the qualifier and parameter factory passed to Koin unchanged; the
     * worker passes null for both.
     */
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    public SettingsProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    /**
     * Resolves by the BetaRepository class; if no definition matches, the Koin lookup throws.
     */
    @Override
    public final Object invoke() {
        // Resolve from the component's own scope when it has one, otherwise from the root scope
        return (this.koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) this.koinComponent).getScope() : this.koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BetaRepository.class), this.qualifier, this.parameters);
    }

}
