/*
 * Receives the bank list and area data that AddBankCardViewModel fetches successfully.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.Bank;

import java.util.List;

public interface AddBankCardListener {

    void getBankList(List<Bank> list);

    void getAreaInfo(AreaInfo areaInfo);

}
