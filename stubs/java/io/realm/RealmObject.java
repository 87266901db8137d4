/*
 * Stand-in for Realm's io.realm.RealmObject, the base class of stored models (User, LalBean).
 * It holds no fields, so Gson can build and fill subclasses by reflection.
 */
package io.realm;

public abstract class RealmObject {
}
