/*
 * Maps face-recognition provider ids or provider names to JunYu or YiTu, with value() and
 * providerName() giving each back.
 */
package cn.talreno.network.enums;

public enum EnumFaceSolution {

    JunYu(0, "JUNYU"),
    YiTu(1, "YITU");

    private EnumFaceSolution(int value, String providerName) {
        this.value = value;
        this.providerName = providerName;
    }

    /**
     * Ids other than 1 return JunYu, so parseToEnum(7) gives JunYu.
     */
    public static EnumFaceSolution parseToEnum(int solutionId) {
        EnumFaceSolution solution = EnumFaceSolution.JunYu;
        switch (solutionId) {
            case 0:
                solution = EnumFaceSolution.JunYu;
                break;
            case 1:
                solution = EnumFaceSolution.YiTu;
                break;
        }
        return solution;
    }

    /**
     * Name matching ignores case and tolerates null, because equalsIgnoreCase(null) returns false;
     * "junyu" gives JunYu, while null or an unknown name gives YiTu, the opposite default to the
     * int overload.
     */
    public static EnumFaceSolution parseToEnum(String solution) {
        if (EnumFaceSolution.YiTu.providerName().equalsIgnoreCase(solution)) {
            return EnumFaceSolution.YiTu;
        }
        if (EnumFaceSolution.JunYu.providerName().equalsIgnoreCase(solution)) {
            return EnumFaceSolution.JunYu;
        }
        return EnumFaceSolution.YiTu;
    }

    public int value() {
        return value;
    }

    public String providerName() {
        return providerName;
    }

    private int value;
    private String providerName;
}
