/*
 * Parsed brand reply: data pairs a list of brands (id, name and picture) with a list of ads that
 * carry only a picture code.
 */
package com.meltador.app.bean;

import java.util.List;

/** The brands of a category, with its ads. */
public class BrandListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Brands and ads are separate lists, and nothing links their positions.
         */
        private List<InfoBean> info;
        private List<AdBean> ad;

        public List<InfoBean> getInfo() {
            return info;
        }

        public List<AdBean> getAd() {
            return ad;
        }

        public static class InfoBean {
            /**
             * Kept as a string, so comparing it with a numeric id needs a conversion.
             */
            private String brand_id;
            private String brand_name;
            private String brand_pic;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_pic() {
                return brand_pic;
            }
        }

        public static class AdBean {
            /**
             * The ad's picture; this type carries no tap target.
             */
            private String ad_code;

            public String getAd_code() {
                return ad_code;
            }
        }
    }
}
