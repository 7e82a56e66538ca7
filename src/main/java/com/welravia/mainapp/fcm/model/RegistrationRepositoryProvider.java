package com.welravia.mainapp.fcm.model;

import unnamed.BetaRepository;
import unnamed.l27;
import unnamed.ob7;
import unnamed.qp4;
import unnamed.qq4;
import unnamed.te3;
import unnamed.yp4;

/**
 * Lazy factory for BetaRepository used by CreateDeviceRegistrationWorker. Qualifier and parameters
 * are passed through unchanged, null from that worker.
 */
public final class RegistrationRepositoryProvider extends qq4 implements te3 {
    final qp4 owner;
    final l27 qualifier;
    final te3 parameters;

    public RegistrationRepositoryProvider(qp4 koinComponent, l27 qualifier, te3 parameters) {
        super(0);
        this.owner = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        qp4 koinComponent = this.owner;
        l27 qualifier = this.qualifier;
        te3 parameters = this.parameters;
        // yp4 owners supply their own lookup through o(). Every other owner goes through
        // getKoin().
        return (koinComponent instanceof yp4 ? ((yp4) koinComponent).o() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ob7.b(BetaRepository.class), qualifier, parameters);
    }
}
