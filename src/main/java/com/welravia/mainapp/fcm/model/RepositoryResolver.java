/*
 * Supplies the BetaRepository behind the worker's lazy betaRepository field. The worker builds it
 * with itself as the component and null qualifier and parameters, and the lookup runs on the first
 * getValue.
 */
package com.welravia.mainapp.fcm.model;

import unnamed.BetaRepository;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinScopeComponent;

/**
 * Looks up BetaRepository from Koin. It uses the component's own scope when it is a KoinScopeComponent, and
 * otherwise the scope reached through getKoin().
 */
public final class RepositoryResolver extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public RepositoryResolver(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        Qualifier qualifierValue = qualifier;
        Function0 parametersValue = parameters;
        // The non-scope path is the registry's root scope. The qualifier and parameters are
        // forwarded exactly as they were given at construction.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(BetaRepository.class), qualifierValue, parametersValue);
    }
}
