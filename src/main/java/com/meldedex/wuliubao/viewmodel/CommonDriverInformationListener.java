/*
 * Receives first-page and appended driver lists from CommonDriverInformationViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.DriverInfo;

import java.util.List;

public interface CommonDriverInformationListener {

    void getDriverAccList(List<DriverInfo> items);

    void loadMore(List<DriverInfo> items);

}
