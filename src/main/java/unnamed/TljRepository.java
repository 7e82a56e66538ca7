package unnamed;

import com.davy.ndk_sc.LV_KeyOpenRecord;
import com.davy.ndk_sc.LV_PhoneKey;
import com.welravia.mainapp.accesscontrol.tlj.ApiService;

import io.reactivex.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The resident's TLJ door keys: fetched from the key service and stored; a key that opened a door
 * is used up, and the door's record goes back to the service.
 */
public final class TljRepository {
    private final ApiService apiService;

    public TljRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public final Single<List<LV_PhoneKey>> fetchKeys(String userId) {
        return apiService.getKeys(userId);
    }

    /** The stored keys are replaced by these; runs in a write transaction. */
    public final void saveKeys(ArrayList<TljKeyRealmEntity> keys, Realm realm) {
        realm.delete(TljKeyRealmEntity.class);
        realm.insertOrUpdate(keys);
    }

    /** The keys the service holds for the resident's id at the key service. */
    public final Single<List<LV_PhoneKey>> getTedeeKeysUsingIntercomId(String intercomId) {
        return apiService.getKeys(intercomId);
    }

    public final void deleteKey(LV_PhoneKey key) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                TljKeyRealmEntity stored = r.where(TljKeyRealmEntity.class).equalTo("localId", key.getKeyId()).findFirst();
                if (stored != null) {
                    stored.deleteFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    public final Single<UnitResult> postRecord(LV_KeyOpenRecord record) {
        return apiService.postRecord(record);
    }
}
