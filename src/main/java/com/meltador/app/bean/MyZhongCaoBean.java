/*
 * Holds a page of want-buy posts: a code, a message and a result whose list has one post per
 * entry. A post carries its store, creation time, counts and text, a picture list, a video with
 * its cover, a share address and the goods it links to. Callers call getResult().getList() and
 * read each post and its goods list. Nothing here checks the code or fills in lists the reply
 * leaves out.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * A page of want-buy posts: a store's text, pictures or video, and the goods it links to.
 */
public class MyZhongCaoBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int store_id;
            private String store_name;
            private String store_logo;
            private String create_time;
            /**
             * fabulous_num and read_num are plain int counts and read as 0 when absent.
             */
            private int fabulous_num;
            private int read_num;
            private String dynamic_content;
            /**
             * is_fabulous and is_follow are ints rather than booleans, so callers compare them to
             * a number; absent keys read as 0.
             */
            private int is_fabulous;
            private int is_follow;
            /**
             * A list of picture addresses that is null when absent, so check it before counting or
             * indexing.
             */
            private List<String> image;
            private String video;
            private String video_cover;
            private String share_url;
            /**
             * The linked goods, each with an int id, a name, a price and an image. The id is an
             * int here, while NiceGoodsAdvBean keeps goods ids as strings.
             */
            private List<GoodsBean> goods;

            public int getId() {
                return id;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getFabulous_num() {
                return fabulous_num;
            }

            public int getRead_num() {
                return read_num;
            }

            public String getDynamic_content() {
                return dynamic_content;
            }

            public int getIs_fabulous() {
                return is_fabulous;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public List<String> getImage() {
                return image;
            }

            public String getVideo() {
                return video;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getShare_url() {
                return share_url;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                private int goods_id;
                private String goods_name;
                private String goods_price;
                private String goods_image;

                public int getGoods_id() {
                    return goods_id;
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
        }
    }
}
