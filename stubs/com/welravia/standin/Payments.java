// STAND-IN for the payments configuration service, served by StandInServer. The app's Retrofit
// interface for it is missing from the tree, so the path is inferred from its caller
// (SyncPaymentsConfigWorker through PaymentsConfigRepository; a 400 there means no configuration):
//   GET /payments-config     PaymentsApi.getPaymentsConfig(): the user's payment account, its
//                             balance, currency and due date; 400 for a user with no payment account
// The accounts are seed data; Billing changes a balance when a payment is paid. Not part of the app.
package com.welravia.standin;

import com.google.gson.JsonObject;

import java.io.IOException;

final class Payments implements StandInServer.Handler {
    private final StandInServer server;

    Payments(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (!call.is("GET", "/payments-config")) {
            return false;
        }
        JsonObject account = SignIn.findUser(server, call.user()).getAsJsonObject("payments");
        if (account == null) {
            throw new StandInServer.HttpError(400, "The user has no payment account");
        }
        call.send(200, account.deepCopy());
        return true;
    }
}
