/*
 * Receives the bound bank card info fetched by BindBankCardViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.BindingBankCardInfo;

public interface BindBankCardListener {


    void getBindingBankCardInfoSuccess(BindingBankCardInfo info);


}
