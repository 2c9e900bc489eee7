/*
 * Holds the parsed home-page advert reply: one result with three lists whose element types share
 * the same four string fields. Only adv_code has a getter on each of them.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The adverts of the home page (api/Index/getIndexAdList): banners, centre adverts and promotion
 * adverts; each advert's adv_code is its picture, adv_type and adv_link where a tap goes.
 */
public class AdBeanInfo {
    /**
     * Has no setter; it stays null unless parsing fills it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * The three lists are independent of each other, and any of them may be null.
     */
    public static class ResultBean {
        private List<BannersBean> banners;
        private List<CenterAdsBean> center_ads;
        private List<PromotionAdsBean> promotion_ads;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<CenterAdsBean> getCenter_ads() {
            return center_ads;
        }

        public List<PromotionAdsBean> getPromotion_ads() {
            return promotion_ads;
        }

        /**
         * Field for field the same as CenterAdsBean and PromotionAdsBean, yet a distinct type, so
         * an element of one list cannot be passed where another list's type is expected.
         */
        public static class BannersBean {
            private String adv_title;
            private String adv_code;
            private String adv_type;
            private String adv_link;

            public String getAdv_code() {
                return adv_code;
            }
        }

        public static class CenterAdsBean {
            private String adv_title;
            private String adv_code;
            private String adv_type;
            private String adv_link;

            public String getAdv_code() {
                return adv_code;
            }
        }

        public static class PromotionAdsBean {
            private String adv_title;
            private String adv_code;
            private String adv_type;
            private String adv_link;

            public String getAdv_code() {
                return adv_code;
            }
        }
    }
}
