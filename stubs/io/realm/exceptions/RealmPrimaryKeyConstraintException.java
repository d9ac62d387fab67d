// Stand-in for Realm's RealmPrimaryKeyConstraintException, thrown by the in-memory table stand-in when a
// primary key value is stored twice.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
