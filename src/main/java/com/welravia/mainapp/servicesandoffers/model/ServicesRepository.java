/*
 * Holds two kinds of state in one process-wide instance. The first is the ServiceSelection rows
 * kept in Realm, read as Flowables and written in short synchronous transactions. The second is
 * request state held only in memory: the last fetched services, the chosen service and its typed
 * details. Screens share the in-memory part through INSTANCE, so what one screen sets is what the
 * next one reads; none of it is saved to Realm.
 */
package com.welravia.mainapp.servicesandoffers.model;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.BaseRepository;
import unnamed.Item;
import unnamed.ServiceSelection;

/**
 * The residents' acceptance of the services' disclaimer (ServiceSelection), stored per user.
 */
public final class ServicesRepository {
    public static final ServicesRepository INSTANCE = new ServicesRepository();

    private final BaseRepository baseRepository = new BaseRepository();
    private List<Item> services = new ArrayList<>();
    private Item selectedService;
    private String requestDetails;

    private ServicesRepository() {
    }

    /** Each stored selection, again after each change. */
    public final Flowable<ServiceSelection> observeSelections() {
        // The async query first yields unloaded results, which the filter drops. Each loaded set
        // is then flattened into one emission per selection, copied out with copyFromRealm so it
        // stays usable away from the Realm. Any change re-emits every row, not only the changed
        // one.
        return baseRepository.getLiveEntities(realm -> realm.where(ServiceSelection.class).findAllAsync().asFlowable()
                .filter(RealmResults::isLoaded).concatMapIterable(results -> {
                    List<ServiceSelection> copies = new ArrayList<>();
                    for (ServiceSelection selection : results) {
                        copies.add(realm.copyFromRealm(selection));
                    }
                    return copies;
                }));
    }

    /** Whether the user has accepted the disclaimer, again after each change. */
    public final Flowable<Boolean> observeAccepted(String userId) {
        // Maps each loaded result to true when at least one row for this user has isSelected true,
        // and to false otherwise.
        return baseRepository.getLiveEntities(realm -> realm.where(ServiceSelection.class).equalTo("userId", userId).equalTo("isSelected", true)
                .findAllAsync().asFlowable().filter(RealmResults::isLoaded).map(results -> !results.isEmpty()));
    }

    public final void insertSelection(ServiceSelection selection) {
        write(realm -> realm.insert(selection));
    }

    public final void updateSelection(ServiceSelection selection) {
        write(realm -> realm.insertOrUpdate(selection));
    }

    /** The building's services as last fetched. */
    public final void setServices(List<Item> services) {
        this.services = services;
    }

    /**
     * Searches the list last given to setServices one item at a time, and returns null when
     * nothing matches, including before any list has been set.
     */
    public final Item getService(String id) {
        for (Item service : services) {
            if (service.getLocalId().equals(id)) {
                return service;
            }
        }
        return null;
    }

    /** The service a new request is for, and its details, until the request is sent. */
    public final void selectService(Item service) {
        this.selectedService = service;
    }

    public final Item getSelectedService() {
        return this.selectedService;
    }

    public final void setRequestDetails(String details) {
        this.requestDetails = details;
    }

    public final String getRequestDetails() {
        return this.requestDetails;
    }

    /**
     * Opens the default Realm for one transaction on the calling thread and closes it in finally,
     * so the instance is released even when the transaction throws.
     */
    private static void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }
}
