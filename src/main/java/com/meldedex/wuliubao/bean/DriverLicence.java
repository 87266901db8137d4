package com.meldedex.wuliubao.bean;

/**
 * Record of one licence: its own Id, the owning DriverId, a numeric licence type, and the front
 * and back picture strings. All the ints read 0 when unset, so 0 cannot be told apart from a
 * missing value.
 */
public class DriverLicence {
    private int Id;
    private int DriverId;
    private int LicenceType;
    private String FrontPic;
    private String BackPic;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getDriverId() {
        return DriverId;
    }

    public void setDriverId(int driverId) {
        DriverId = driverId;
    }

    public int getLicenceType() {
        return LicenceType;
    }

    public void setLicenceType(int licenceType) {
        LicenceType = licenceType;
    }

    public String getFrontPic() {
        return FrontPic;
    }

    public void setFrontPic(String frontPic) {
        FrontPic = frontPic;
    }

    public String getBackPic() {
        return BackPic;
    }

    public void setBackPic(String backPic) {
        BackPic = backPic;
    }
}
