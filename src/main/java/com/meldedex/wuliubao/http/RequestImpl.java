/*
 * Callback through which a model reports a loaded result or a failure.
 */
package com.meldedex.wuliubao.http;

public interface RequestImpl {

    void loadSuccess(Object obj);

    void loadFailed();
}
