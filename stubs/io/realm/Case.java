/*
 * Stand-in for Realm's io.realm.Case (the in-memory replacement of Realm, see RealmStore): whether
 * RealmQuery.contains tells upper from lower case.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
