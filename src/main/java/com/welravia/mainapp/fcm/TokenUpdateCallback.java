/*
 * Function1 invoked with the registration-enabled flag from onNewToken. It forwards the flag and
 * the token captured at construction to PushNotifications.updateToken.
 */
package com.welravia.mainapp.fcm;

import kotlin.jvm.functions.Function1;

import unnamed.FeedbackRepository;
import unnamed.PushNotifications;
import kotlin.Unit;
import unnamed.Lambda;

final class TokenUpdateCallback extends Lambda implements Function1 {
    final String token;

    TokenUpdateCallback(String str) {
        super(1);
        this.token = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean enabled) {
        // When FeedbackRepository reports disabled, the token update is skipped for this call.
        if (FeedbackRepository.INSTANCE.isEnabled()) {
            final PushNotifications manager = PushNotifications.INSTANCE;
            manager.updateToken(enabled, token);
        }
    }
}
