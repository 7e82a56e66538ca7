/*
 * Lazy initializer that resolves a FeedbackPromptHelper through Koin. invoke uses the component's
 * own scope when the component is a KoinScopeComponent, and otherwise the root scope of its Koin
 * context. It passes the stored qualifier and parameter supplier; AnnouncementRepository passes
 * null for both.
 */
package com.welravia.mainapp.bulletinboard.model;

import unnamed.FeedbackPromptHelper;
import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class CacheRepositoryProvider extends Lambda
        implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 defaultParameters;

    public CacheRepositoryProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 defaultParameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.defaultParameters = defaultParameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        Qualifier componentQualifier = this.qualifier;
        Function0 parameters = this.defaultParameters;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(FeedbackPromptHelper.class), componentQualifier, parameters);
    }
}
