package com.welravia.mainapp.unitlookup.model;

import unnamed.BetaRepository;
import unnamed.l27;
import unnamed.ob7;
import unnamed.qp4;
import unnamed.qq4;
import unnamed.te3;
import unnamed.yp4;

/**
 * Resolves the BetaRepository for the worker. The worker passes itself, a null qualifier and
 * a null default value.
 */
public final class UpdateOccupantPhotoWorker$RepositoryResolver extends qq4 implements te3 {
    final te3 $defaultValue;
    final l27 $qualifier;
    final qp4 $this_inject;

    public UpdateOccupantPhotoWorker$RepositoryResolver(qp4 koinComponent, l27 qualifier, te3 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$defaultValue = function0;
    }

    @Override
    public final Object invoke() {
        qp4 koinComponent = this.$this_inject;
        l27 qualifier = this.$qualifier;
        te3 function0 = this.$defaultValue;
        // A yp4 component supplies its own scope through o(); any other component falls back to
        // getKoin().g().f(). The qualifier and default are passed through unchanged.
        return (koinComponent instanceof yp4 ? ((yp4) koinComponent).o() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ob7.b(BetaRepository.class), qualifier, function0);
    }
}
