// Stand-in for the Intsig ID card scan SDK's ResultData: what one scan read from one side of a
// resident ID card, and the path of the saved card image. Called members only.
package com.intsig.idcardscan.sdk;

public class ResultData {
    private final boolean front;
    private final String id;
    private final String name;
    private final String sex;
    private final String national;
    private final String birthday;
    private final String address;
    private final String validity;
    private final String imagePath;

    ResultData(boolean front, String id, String name, String sex, String national, String birthday,
               String address, String validity, String imagePath) {
        this.front = front;
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.national = national;
        this.birthday = birthday;
        this.address = address;
        this.validity = validity;
        this.imagePath = imagePath;
    }

    /** True for the side with the photo (name, ID number...), false for the issuing side. */
    public boolean isFront() {
        return front;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNational() {
        return national;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    /** Back side: "yyyy.MM.dd-yyyy.MM.dd" or "yyyy.MM.dd-长期". */
    public String getValidity() {
        return validity;
    }

    public String getImagePath() {
        return imagePath;
    }
}
