/*
 * Stand-in for the mapper base class that the data-binding compiler generates beside the
 * 1.3.1 runtime. DataBindingUtil creates it with "new DataBinderMapper()" and ViewDataBinding
 * reads TARGET_MIN_SDK; every call is handed on to the app's DataBinderMapperImpl.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mAppMapper;

    private DataBinderMapper appMapper() {
        if (mAppMapper == null) {
            mAppMapper = new com.meldedex.wuliubao.DataBinderMapperImpl();
        }
        return mAppMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return appMapper().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return appMapper().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return appMapper().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return appMapper().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
