/*
 * Receives the list of sub-branches found for a bank and a city.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SubBank;

import java.util.List;

public interface SearchSubBankListener {
    void getSubBank(List<SubBank> subBank);
}
