package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;

/**
 * The resident's passports: fetched for SyncPassportWorker, stored with their images, and
 * followed by the passport screen.
 */
public final class PassportRepository {
    private final PassportApi passportApi;
    private final BaseRepository baseRepository;

    public PassportRepository(PassportApi passportApi, BaseRepository baseRepository) {
        this.passportApi = passportApi;
        this.baseRepository = baseRepository;
    }

    /** The passports the server lists, without their images. */
    public final Single<List<Passport>> getPassports() {
        return this.passportApi.getPassports().map(answer -> {
            List<Passport> passports = new ArrayList<>();
            for (JsonElement element : answer) {
                JsonObject passport = element.getAsJsonObject();
                passports.add(new Passport(passport.get("id").getAsString(), passport.get("name").getAsString(), null, null));
            }
            return passports;
        });
    }

    public final Single<DigitalPassport> fetchDigitalPassport(String id) {
        return this.passportApi.getDigitalPassport(id);
    }

    /** Replaces the stored passports with these. */
    public final void saveDigitalPassports(List<DigitalPassport> digitalPassports) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                transaction.delete(DigitalPassport.class);
                transaction.insert(digitalPassports);
            });
        } finally {
            realm.close();
        }
    }

    /** The stored passports in the order of their ids, again after each change. */
    public final Flowable<List<DigitalPassport>> observeDigitalPassports() {
        return this.baseRepository.getLiveEntities(realm -> realm.where(DigitalPassport.class).sort("localId").findAllAsync().asFlowable()
                .map(results -> (List<DigitalPassport>) new ArrayList<>(results)));
    }
}
