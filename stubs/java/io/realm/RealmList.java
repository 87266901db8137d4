/*
 * Stand-in for Realm's io.realm.RealmList: a plain list with a public no-arg constructor, so Gson
 * can fill it from a JSON array.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }
}
