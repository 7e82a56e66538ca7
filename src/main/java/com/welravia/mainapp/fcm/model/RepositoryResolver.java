package com.welravia.mainapp.fcm.model;

import unnamed.BetaRepository;
import unnamed.l27;
import unnamed.ob7;
import unnamed.qp4;
import unnamed.qq4;
import unnamed.te3;
import unnamed.yp4;

/**
 * Looks up BetaRepository from Koin. It uses the component's own scope when it is a yp4, and
 * otherwise the scope reached through getKoin().
 */
public final class RepositoryResolver extends qq4 implements te3 {
    final qp4 component;
    final l27 qualifier;
    final te3 parameters;

    public RepositoryResolver(qp4 component, l27 qualifier, te3 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        qp4 koinComponent = component;
        l27 qualifierValue = qualifier;
        te3 parametersValue = parameters;
        return (koinComponent instanceof yp4 ? ((yp4) koinComponent).o() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ob7.b(BetaRepository.class), qualifierValue, parametersValue);
    }
}
