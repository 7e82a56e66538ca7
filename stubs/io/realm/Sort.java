/*
 * Stand-in for Realm's io.realm.Sort (the in-memory replacement of Realm, see RealmStore): the order of a
 * sort field in RealmQuery.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
