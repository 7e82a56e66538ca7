/*
 * Supplies the DeviceRegistrationManager behind a lazy property of UpdateDeviceRegistrationWorker.
 * The worker passes itself as the component, with a null qualifier and null parameters, and the
 * lookup runs only when that lazy value is first read.
 */
package com.welravia.mainapp.fcm.model;

import unnamed.DeviceRegistrationManager;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinScopeComponent;

/**
 * Looks up DeviceRegistrationManager the same way as RepositoryResolver. The component's own scope
 * is preferred when it is a KoinScopeComponent.
 */
public final class ApiResolver extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public ApiResolver(KoinComponent component, Qualifier qualifier, Function0 parameters) {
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
        // A component that is not a KoinScopeComponent uses the root scope of the Koin scope
        // registry. The qualifier and parameters given at construction are forwarded to that
        // scope's get unchanged.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(DeviceRegistrationManager.class), qualifierValue, parametersValue);
    }
}
