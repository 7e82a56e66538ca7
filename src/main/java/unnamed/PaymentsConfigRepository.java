package unnamed;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;

/**
 * The resident's payments configuration: fetched for SyncPaymentsConfigWorker and saved in its
 * Realm transaction, followed by the home's payment section, whose action pays the balance.
 */
public final class PaymentsConfigRepository {
    private final PaymentsApi paymentsApi;
    private final BaseRepository baseRepository;

    public PaymentsConfigRepository(PaymentsApi paymentsApi, BaseRepository baseRepository) {
        this.paymentsApi = paymentsApi;
        this.baseRepository = baseRepository;
    }

    public final Single<PaymentsConfig> getPaymentsConfig() {
        return this.paymentsApi.getPaymentsConfig();
    }

    /** The configuration replaces the one stored. */
    public final void savePaymentsConfig(PaymentsConfig paymentsConfig, Realm realm) {
        realm.delete(PaymentsConfig.class);
        realm.insert(paymentsConfig);
    }

    /** The stored configuration (none or one), again after each change. */
    public final Flowable<List<PaymentsConfig>> observePaymentsConfig() {
        return this.baseRepository.getLiveEntities(realm -> realm.where(PaymentsConfig.class).findAllAsync().asFlowable()
                .map(results -> (List<PaymentsConfig>) new ArrayList<>(results)));
    }

    /** Pays the account's balance; the answer is the payment's status, PAID or UNPAID. */
    public final Single<String> makePayment(PaymentsConfig paymentsConfig) {
        JsonObject payment = new JsonObject();
        payment.addProperty("accountId", paymentsConfig.getAccountId());
        payment.addProperty("amount", paymentsConfig.getBalance());
        payment.addProperty("currencyCode", paymentsConfig.getCurrencyCode());
        return this.paymentsApi.makePayment(payment).map(answer -> answer.get("status").getAsString());
    }
}
