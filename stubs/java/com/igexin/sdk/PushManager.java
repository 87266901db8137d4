/*
 * Stand-in for the Getui push SDK's com.igexin.sdk.PushManager. No push service is rebuilt: it
 * only keeps the alias this client is bound to, as bindAlias / unBindAlias set it.
 */
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String mAlias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Binds this client to the alias; false for an empty alias. */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        mAlias = alias;
        return true;
    }

    /** Unbinds the alias from this client; false if the client is not bound to it. */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias == null || !alias.equals(mAlias)) {
            return false;
        }
        mAlias = null;
        return true;
    }
}
