/*
 * Supplies a BulletinBoardModel from Koin on demand; the worker wraps one instance in a Lazy, so
 * the lookup runs only when that Lazy is first read.
 */
package com.welravia.mainapp.core.model.workers;

import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class BulletinBoardModelProvider extends Lambda implements Function0 {
    /**
     * The component that does the lookup, plus the qualifier and parameter factory passed to Koin
     * unchanged; the worker sets both of the last to null.
     */
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;


    public BulletinBoardModelProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    /**
     * Looks the model up by its Kotlin class; if no definition matches, the Koin lookup throws.
     */
    @Override
    public final Object invoke() {
        // Resolve from the component's own scope when it has one, otherwise from the root scope
        return (this.koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) this.koinComponent).getScope() : this.koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BulletinBoardModel.class), this.qualifier, this.parameters);
    }

}
