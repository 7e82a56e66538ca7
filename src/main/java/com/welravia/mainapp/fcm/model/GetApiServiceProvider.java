/*
 * Lazy initializer behind GetDeviceRegistrationWorker's apiLazy. On first read it asks Koin for
 * the DeviceRegistrationManager instance used by both the fetch and the save on the beta path.
 */
package com.welravia.mainapp.fcm.model;

import unnamed.DeviceRegistrationManager;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinScopeComponent;

public final class GetApiServiceProvider extends Lambda implements Function0 {
    final KoinComponent owner;
    final Qualifier qualifier;
    /**
     * Passed as null by the worker, as is qualifier, so the unqualified binding is requested
     * without parameters.
     */
    final Function0 parameters;

    public GetApiServiceProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // KoinScopeComponent owners supply their own lookup through o(). Every other owner goes through
        // getKoin().
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(DeviceRegistrationManager.class), qualifier, parameters);
    }
}
