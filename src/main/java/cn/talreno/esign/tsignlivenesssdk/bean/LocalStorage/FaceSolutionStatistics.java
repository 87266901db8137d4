/*
 * Keeps a count per ID number and a chosen face solution, persisted through the inherited
 * SavePreferencesBean calls. getInstance builds a blank object and replaces it with whatever the
 * inherited read returns when that is non-null. AddCount and setCurrentFace call save2Preferences
 * after each change, so counters should come from getInstance before counting.
 */
package cn.talreno.esign.tsignlivenesssdk.bean.LocalStorage;

import cn.talreno.esign.tsignlivenesssdk.bean.SavePreferencesBean;
import cn.talreno.network.enums.EnumFaceSolution;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaceSolutionStatistics extends SavePreferencesBean {
    private FaceSolutionStatistics() {
    }

    /**
     * If the read returns null or throws, the exception is swallowed and the blank instance with
     * an empty list is returned, so every count starts again from zero.
     */
    public static FaceSolutionStatistics getInstance() {
        FaceSolutionStatistics fc = new FaceSolutionStatistics();
        try {
            Object obj = fc.ReadFromPreferences();
            if (obj == null) {
            } else {
                fc = (FaceSolutionStatistics) obj;
            }
        } catch (Exception ex) {
        }
        return fc;
    }
    
    public final static EnumFaceSolution firstFaceSolution = EnumFaceSolution.YiTu;
    private List<FaceCount> listC = new ArrayList<>();
    private EnumFaceSolution nextFace = EnumFaceSolution.YiTu;

    public EnumFaceSolution getCurrentFace() {
        return EnumFaceSolution.YiTu;
    }

    public void setCurrentFace(EnumFaceSolution faceSolution) {
        nextFace = faceSolution;
        this.save2Preferences();
    }

    public void AddCount(String idNo) {
        FaceCount fcount = null;
        // The loop has no break, so if two entries shared an idNo the last one would be
        // incremented; a first call for a new idNo adds an entry and leaves its count at 1.
        for (int i = 0; i < listC.size(); i++) {
            if (StringUtils.isEquals(listC.get(i).idNo, idNo)) {
                fcount = listC.get(i);
            }
        }
        if (fcount == null) {
            fcount = new FaceCount();
            fcount.idNo = idNo;
            listC.add(fcount);
        }
        fcount.count++;
        this.save2Preferences();
    }

    /**
     * Uses the same StringUtils.isEquals matching as AddCount and returns 0 for an idNo never
     * counted.
     */
    public int getCount(String idNo) {
        FaceCount fcount = null;
        for (int i = 0; i < listC.size(); i++) {
            if (StringUtils.isEquals(listC.get(i).idNo, idNo)) {
                fcount = listC.get(i);
            }
        }
        if (fcount != null) {
            return fcount.count;
        }
        return 0;
    }

    private class FaceCount implements Serializable {
        String idNo;
        int count = 0;
    }
}
