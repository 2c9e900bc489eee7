package com.meltador.app.bean;

import java.util.List;

/** The fresh-food home page (api/fresh/index). */
public class ShengxianShouyeBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<GoodGoodsListBean> good_goods_list;
        private List<GroupbuyListBean> groupbuy_list;
        private List<BannerAdListBean> top_banner_ad_list;
        private List<BannerAdListBean> middle_banner_ad_list;
        private List<ClassListBean> class_list;

        public List<GoodGoodsListBean> getGood_goods_list() {
            return good_goods_list;
        }

        public List<GroupbuyListBean> getGroupbuy_list() {
            return groupbuy_list;
        }

        public List<BannerAdListBean> getTop_banner_ad_list() {
            return top_banner_ad_list;
        }

        public List<BannerAdListBean> getMiddle_banner_ad_list() {
            return middle_banner_ad_list;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public static class GroupbuyListBean {
            private String groupbuy_id;
            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            private String groupbuy_price;

            public String getGroupbuy_id() {
                return groupbuy_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGroupbuy_price() {
                return groupbuy_price;
            }
        }

        public static class ClassListBean {
            private String gc_id;
            private String gc_name;
            private String image;

            public String getGc_id() {
                return gc_id;
            }

            public String getGc_name() {
                return gc_name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
