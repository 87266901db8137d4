/*
 * Stand-in for Realm's io.realm.RealmResults: a live, read-only list of the stored objects of one
 * class, always reflecting the current store (get on an empty result throws, as in Realm).
 */
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm mRealm;
    private final Class<E> mClass;

    RealmResults(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    @Override
    public E get(int index) {
        return mClass.cast(mRealm.objects(mClass).get(index));
    }

    @Override
    public int size() {
        return mRealm.objects(mClass).size();
    }

    /** Deletes these objects from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        return mRealm.deleteAll(mClass);
    }
}
