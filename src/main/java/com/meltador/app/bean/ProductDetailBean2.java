package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods detail reply (api/Goods/goods_detail_app): the goods, its variants and specs, pictures,
 * evaluations, store, vouchers, video and share link.
 */
public class ProductDetailBean2 {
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
        private GoodsInfoBean goods_info;
        private List<SpecListBean> spec_list;
        private GoodsHairInfoBean goods_hair_info;
        /** Picture URLs joined by commas. */
        private String goods_image;
        private List<GoodsEvalListBean> goods_eval_list;
        private GoodsEvaluateInfoBean goods_evaluate_info;
        private StoreInfoBean store_info;
        private boolean is_favorate;
        private VideoInfoBean video_info;
        private String share_url;
        private List<VideoBindGoodsBean> video_bind_goods;
        private List<VoucherBean> voucher;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public GoodsHairInfoBean getGoods_hair_info() {
            return goods_hair_info;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public List<GoodsEvalListBean> getGoods_eval_list() {
            return goods_eval_list;
        }

        public GoodsEvaluateInfoBean getGoods_evaluate_info() {
            return goods_evaluate_info;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public boolean isIs_favorate() {
            return is_favorate;
        }

        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<VideoBindGoodsBean> getVideo_bind_goods() {
            return video_bind_goods;
        }

        public List<VoucherBean> getVoucher() {
            return voucher;
        }

        public static class GoodsInfoBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_advword;
            private String goods_price;
            private String goods_marketprice;
            private String goods_salenum;
            private String goods_storage;
            private String goods_body;
            private String pintuan_title;
            private String pintuan_type;
            private String pintuan_id;
            private List<PintuangroupListBean> pintuangroup_list;
            private BargainInfoBean bargain_info;
            private BargainorderInfoBean bargainorder_info;
            /** The spec values of this variant, e.g. 红色 and XL. */
            private List<GoodsSpecBean> goods_spec;
            /** The spec groups with their values, to choose a variant from. */
            private List<SpecNameBean> spec_name;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_advword() {
                return goods_advword;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public String getGoods_body() {
                return goods_body;
            }

            public String getPintuan_title() {
                return pintuan_title;
            }

            public String getPintuan_type() {
                return pintuan_type;
            }

            public String getPintuan_id() {
                return pintuan_id;
            }

            public List<PintuangroupListBean> getPintuangroup_list() {
                return pintuangroup_list;
            }

            public BargainInfoBean getBargain_info() {
                return bargain_info;
            }

            public BargainorderInfoBean getBargainorder_info() {
                return bargainorder_info;
            }

            public List<GoodsSpecBean> getGoods_spec() {
                return goods_spec;
            }

            public List<SpecNameBean> getSpec_name() {
                return spec_name;
            }

            public static class GoodsSpecBean implements Serializable {
                private String spec_v;

                public String getSpec_v() {
                    return spec_v;
                }
            }

            /** One spec group (颜色, 尺码) and its values. */
            public static class SpecNameBean implements Serializable {
                private String spec_name;
                private List<SpecValueBean> spec_value;

                public String getSpec_name() {
                    return spec_name;
                }

                public List<SpecValueBean> getSpec_value() {
                    return spec_value;
                }

                public static class SpecValueBean implements Serializable {
                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }

            public static class BargainInfoBean implements Serializable {
                private String bargain_id;
                private String bargain_name;
                private String bargain_goods_name;
                private String bargain_floorprice;
                /** Seconds since the epoch. */
                private String bargain_endtime;

                public String getBargain_id() {
                    return bargain_id;
                }

                public String getBargain_name() {
                    return bargain_name;
                }

                public String getBargain_goods_name() {
                    return bargain_goods_name;
                }

                public String getBargain_floorprice() {
                    return bargain_floorprice;
                }

                public String getBargain_endtime() {
                    return bargain_endtime;
                }
            }

            public static class BargainorderInfoBean implements Serializable {
                private String bargainorder_id;
                private String bargain_id;
                /** "0" cancelled, "1" running, "2" succeeded, "3" failed. */
                private String bargainorder_state;

                public String getBargainorder_id() {
                    return bargainorder_id;
                }

                public String getBargain_id() {
                    return bargain_id;
                }

                public String getBargainorder_state() {
                    return bargainorder_state;
                }
            }

            /** An open group of a group buy that others may join. */
            public static class PintuangroupListBean implements Serializable {
                private String pintuangroup_id;
                private String pintuangroup_headname;
                private String pintuangroup_joined;
                private String pintuangroup_limit_number;

                public String getPintuangroup_id() {
                    return pintuangroup_id;
                }

                public String getPintuangroup_headname() {
                    return pintuangroup_headname;
                }

                public String getPintuangroup_joined() {
                    return pintuangroup_joined;
                }

                public String getPintuangroup_limit_number() {
                    return pintuangroup_limit_number;
                }
            }
        }

        /** A variant: its spec value ids joined by "|" in string order, and its goods id. */
        public static class SpecListBean {
            private String spec;
            private String goods_id;

            public String getSpec() {
                return spec;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        public static class GoodsHairInfoBean {
            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class GoodsEvalListBean implements Serializable {
            private String geval_frommembername;
            private String geval_scores;
            /** Seconds since the epoch. */
            private String geval_addtime;
            private String geval_content;

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public String getGeval_scores() {
                return geval_scores;
            }

            public String getGeval_addtime() {
                return geval_addtime;
            }

            public String getGeval_content() {
                return geval_content;
            }
        }

        public static class GoodsEvaluateInfoBean {
            private int all;

            public int getAll() {
                return all;
            }
        }

        public static class StoreInfoBean {
            private String store_id;
            private String store_name;
            private String store_avatar;
            private String member_id;
            private int goods_count;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public String getMember_id() {
                return member_id;
            }

            public int getGoods_count() {
                return goods_count;
            }
        }

        public static class VideoInfoBean implements Serializable {
            private String id;
            private String video_url;
            private String video_cover;

            public String getId() {
                return id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVideo_cover() {
                return video_cover;
            }
        }

        public static class VideoBindGoodsBean implements Serializable {
            private int goods_id;
            private int store_id;
            private String goods_name;
            private String goods_price;
            private String goods_image;

            public int getGoods_id() {
                return goods_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }

        /** A voucher of the goods' store that the member may take. */
        public static class VoucherBean implements Serializable {
            private String vouchertemplate_id;
            private String vouchertemplate_title;
            private String vouchertemplate_price;
            private String vouchertemplate_limit;
            /** Seconds since the epoch. */
            private String vouchertemplate_enddate;

            public String getVouchertemplate_id() {
                return vouchertemplate_id;
            }

            public String getVouchertemplate_title() {
                return vouchertemplate_title;
            }

            public String getVouchertemplate_price() {
                return vouchertemplate_price;
            }

            public String getVouchertemplate_limit() {
                return vouchertemplate_limit;
            }

            public String getVouchertemplate_enddate() {
                return vouchertemplate_enddate;
            }
        }
    }
}
