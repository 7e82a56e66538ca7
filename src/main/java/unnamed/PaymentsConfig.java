package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The resident's payment account as the payment provider configures it: the account, its balance,
 * the currency and the date the balance is due.
 */
public class PaymentsConfig extends RealmObject {
    @SerializedName("accountId")
    private String localId;
    private double balance;
    private String currencyCode;
    private String dueDate;

    public PaymentsConfig() {
    }

    public final String getAccountId() {
        return this.localId;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getDueDate() {
        return this.dueDate;
    }
}
