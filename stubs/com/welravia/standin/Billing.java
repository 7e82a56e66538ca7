// STAND-IN for the payment provider's billing service, which takes a resident's payment. A billing
// service is not rebuilt: this one numbers each payment asked of it and answers that it is unpaid.
// Only a test's own call (StandInServer.setPaymentsPaid) makes it answer paid, and only then does the
// account's balance go down by the amount. Served by StandInServer:
//   POST /billing/payments   PaymentsApi.makePayment({accountId, amount, currencyCode}): the payment
//                             (id, accountId, amount, currencyCode, status UNPAID or PAID); 400 for
//                             an account the user does not hold or an amount that is not above 0
// Not part of the app.
package com.welravia.standin;

import static com.welravia.standin.StandInServer.text;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;

final class Billing implements StandInServer.Handler {
    private final StandInServer server;
    private int payments;
    boolean paid;

    Billing(StandInServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(StandInServer.Call call) throws IOException {
        if (!call.is("POST", "/billing/payments")) {
            return false;
        }
        JsonObject payment = call.jsonObject();
        JsonObject account = SignIn.findUser(server, call.user()).getAsJsonObject("payments");
        if (account == null || !text(account, "accountId").equals(text(payment, "accountId"))) {
            throw new StandInServer.HttpError(400, "No payment account " + text(payment, "accountId"));
        }
        BigDecimal amount = payment.get("amount").getAsBigDecimal();
        if (amount.signum() <= 0) {
            throw new StandInServer.HttpError(400, "The amount must be above 0");
        }
        if (paid) {
            account.addProperty("balance", account.get("balance").getAsBigDecimal().subtract(amount));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "payment-" + (++payments));
        answer.add("accountId", account.get("accountId"));
        answer.addProperty("amount", amount);
        answer.add("currencyCode", account.get("currencyCode"));
        answer.addProperty("status", paid ? "PAID" : "UNPAID");
        call.send(200, answer);
        return true;
    }
}
