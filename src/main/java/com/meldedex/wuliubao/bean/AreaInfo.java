/*
 * Three nested levels of beans, with provinces holding cities and each city holding districts.
 * They are filled from the reply by key name and walked through getters down the tree.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

/**
 * Region tree from Universal/GetAreaInfo: provinces, their cities, and the cities' districts.
 * toString returns the name, which is what the option pickers display.
 */
public class AreaInfo {

    /**
     * Null when the reply lacks the province key; each nested list may likewise be null, so walk
     * the tree with checks.
     */
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    public static class ProvinceBean {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        /**
         * Returns the raw name, which is null if absent.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Nested static classes: outside code names them as AreaInfo.ProvinceBean.CityBean and
         * AreaInfo.ProvinceBean.CityBean.DistrictBean.
         */
        public static class CityBean {
            private String name;
            private List<DistrictBean> district;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DistrictBean> getDistrict() {
                return district;
            }

            public void setDistrict(List<DistrictBean> district) {
                this.district = district;
            }

            @Override
            public String toString() {
                return name;
            }

            /**
             * The leaf level: a district has only a name and no further list.
             */
            public static class DistrictBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String toString() {
                    return name;
                }
            }
        }
    }
}
