/*
 * Stand-in for Realm's io.realm.exceptions.RealmException (the in-memory replacement of Realm, see
 * io.realm.RealmStore): what the store throws for a duplicate primary key or a model it cannot copy.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
