/*
 * Part of the stand-in for Realm Java (io.realm, the in-memory replacement of Realm, see RealmStore): Realm's
 * io.realm.internal.RealmObjectProxy, the interface of the proxy subclasses Realm generates for managed
 * objects. The stand-in stores the model objects themselves and makes no proxies, so no object implements
 * it and a model's `this instanceof RealmObjectProxy` guard never fires.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
