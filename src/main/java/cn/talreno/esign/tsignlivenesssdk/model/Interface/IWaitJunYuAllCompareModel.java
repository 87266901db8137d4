/*
 * Reports the all-compare call: the account uid on success, the raw response on failure.
 */
package cn.talreno.esign.tsignlivenesssdk.model.Interface;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;

/**
 * Callbacks of JunYuFaceModel.junYuAllCompare.
 */
public interface IWaitJunYuAllCompareModel extends IBaseModel {
    void junYuAllCompareSuccess(String accountUid);

    void junYuAllCompareError(BaseResponse response);
}
