/*
 * Base class for models: stores the IBaseModel passed in and a log tag set to the runtime
 * subclass's simple name.
 */
package cn.talreno.esign.tsignlivenesssdk.model;

import cn.talreno.esign.tsignlivenesssdk.model.Interface.IBaseModel;

/**
 * 描述：Model基类
 */

public class BaseModel {

    protected final String TAG = this.getClass().getSimpleName();
    protected IBaseModel mIMode;


    public BaseModel(IBaseModel iBaseModel) {
        mIMode = iBaseModel;
    }

}
