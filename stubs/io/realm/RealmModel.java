/*
 * Stand-in for Realm's io.realm.RealmModel (the in-memory replacement of Realm, see RealmStore): the marker
 * of model classes. The app's models extend RealmObject, which implements it; the replacement stores only
 * RealmObject subclasses.
 */
package io.realm;

public interface RealmModel {
}
