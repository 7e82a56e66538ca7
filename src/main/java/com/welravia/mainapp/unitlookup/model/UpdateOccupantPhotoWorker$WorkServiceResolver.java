/*
 * Supplies the DataService behind UpdateOccupantPhotoWorker's lazy workService field. When
 * invoked, it asks a Koin scope for a DataService using the component, qualifier and default
 * captured by the constructor. The worker builds it with itself and two nulls.
 */
package com.welravia.mainapp.unitlookup.model;

import unnamed.DataService;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinScopeComponent;

public final class UpdateOccupantPhotoWorker$WorkServiceResolver extends Lambda implements Function0 {
    final Function0 $defaultValue;
    final Qualifier $qualifier;
    final KoinComponent $this_inject;

    public UpdateOccupantPhotoWorker$WorkServiceResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$defaultValue = function0;
    }

    @Override
    public final Object invoke() {
        // The worker declares KoinComponent but not KoinScopeComponent, so for it the lookup runs
        // against the root scope of its Koin instance.
        KoinComponent koinComponent = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$defaultValue;
        // A KoinScopeComponent component supplies its own scope through o(); any other component falls back to
        // getKoin().g().f(). The qualifier and default are passed through unchanged.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), qualifier, function0);
    }
}
