/*
 * Stand-in for Realm's io.realm.RealmQuery: a query over every stored object of one class (the
 * app uses no conditions).
 */
package io.realm;

public class RealmQuery<E> {

    private final Realm mRealm;
    private final Class<E> mClass;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    /** A live view of the stored objects of this class. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, mClass);
    }

    /** The first stored object, or null when none is stored. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
