/*
 * Base fragment that runs initView, setListener and initData once per created view, on the first
 * onStart after it is created.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    protected boolean mInitBaseItem = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so a view rebuilt after the fragment returns from the back stack gets its
        // setup run again on the next onStart.
        mInitBaseItem = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mInitBaseItem) {
            mInitBaseItem=true;
            initView();
            setListener();
            initData();
        }
    }
    protected void initView() {

    }

    protected void setListener() {

    }

    protected void initData() {

    }
}
