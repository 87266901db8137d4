/*
 * Receives licence upload outcomes and fetched licence info from IDAuthenticationViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.LicenceInfo;

public interface IDAuthenticationListener {

    void upLoadSuccess();

    void upLoadFail();

    void getUserLicenceInfoSuccess(LicenceInfo licenceInfo);

}
