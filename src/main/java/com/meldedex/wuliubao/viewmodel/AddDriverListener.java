/*
 * Receives AddDriverViewModel results: area data, driver licence lists, and upload success or
 * failure.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.DriverLicence;

import java.util.List;

public interface AddDriverListener {

    void getAreaInfo(AreaInfo areaInfo);

    void uploadLicenceSuccess();

    void uploadLicenceFail();

    void getDriverLicenceList(List<DriverLicence> list);

}
