/*
 * Holds the group-buy goods reply in three layers: a status code and message, a result, and the
 * list of goods inside that result. Callers call getResult() and then getPintuan_list(), and read
 * each entry. Every getter returns its field as held, and nothing here checks the code, so a
 * result or list the reply leaves out comes back as null.
 */
package com.meltador.app.bean;

import java.util.List;

/** The group-buy goods (api/Pintuan/index). */
public class HomePintuanInfo {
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
        /**
         * The getter returns this same list, so a caller that edits it also edits the bean.
         */
        private List<PintuanListBean> pintuan_list;

        public List<PintuanListBean> getPintuan_list() {
            return pintuan_list;
        }

        /**
         * One group-buy item. Its prices are kept as strings, its counts as ints and its start and
         * end times as longs, and any number the reply leaves out reads as 0.
         */
        public static class PintuanListBean {
            private String pintuan_id;
            private String pintuan_goods_id;
            private String pintuan_name;
            private String pintuan_image;
            private String y_goods_price;
            private String pintuan_goods_price;
            private int pintuan_count;
            private int yipin;
            private int zong_num;
            private long pintuan_starttime;
            private long pintuan_end_time;

            public String getPintuan_id() {
                return pintuan_id;
            }

            public String getPintuan_goods_id() {
                return pintuan_goods_id;
            }

            public String getPintuan_name() {
                return pintuan_name;
            }

            public String getPintuan_image() {
                return pintuan_image;
            }

            public String getY_goods_price() {
                return y_goods_price;
            }

            public String getPintuan_goods_price() {
                return pintuan_goods_price;
            }

            public int getPintuan_count() {
                return pintuan_count;
            }

            public int getYipin() {
                return yipin;
            }

            public int getZong_num() {
                return zong_num;
            }

            public long getPintuan_starttime() {
                return pintuan_starttime;
            }

            public long getPintuan_end_time() {
                return pintuan_end_time;
            }
        }
    }
}
