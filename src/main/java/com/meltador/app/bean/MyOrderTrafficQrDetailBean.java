/*
 * Holds one violation-handling order: a code, a message and the order data. The data covers the
 * violation's car, time, place, behavior and branch, its amounts and status, and the documents the
 * order asks for. A caller reads getData() and then, for the documents, getFiles_text() to get key
 * and label pairs.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * One violation-handling order (api/user/wz_order_detail): {code, message, data}.
 */
public class MyOrderTrafficQrDetailBean {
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

    /**
     * The order; files names the documents it needs, wzdj_update is set once they are uploaded.
     */
    public static class DataBean {
        private int id;
        private String orderno;
        private String car_no;
        private String start_time;
        private String address;
        private String behavior;
        private String branch;
        /**
         * The price, zhinajin, service_fee and total are strings as sent, and nothing here checks
         * that total is their sum.
         */
        private String price;
        private String zhinajin;
        private String service_fee;
        private String total;
        /**
         * An int that reads as 0 when absent; status_text is its text form, sent alongside it.
         */
        private int status;
        private String status_text;
        private String order_time;
        /**
         * files and wzdj_update are typed as Object, so their shape is whatever the reader
         * produced. Code that uses them must check the runtime type before casting.
         */
        private Object files;
        private Object wzdj_update;
        /**
         * The readable list of documents asked for, one key and label pair each; null when the key
         * is absent.
         */
        private List<FilesTextBean> files_text;

        public int getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getAddress() {
            return address;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getBranch() {
            return branch;
        }

        public String getPrice() {
            return price;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getTotal() {
            return total;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getOrder_time() {
            return order_time;
        }

        public Object getFiles() {
            return files;
        }

        public Object getWzdj_update() {
            return wzdj_update;
        }

        public List<FilesTextBean> getFiles_text() {
            return files_text;
        }

        /**
         * One document asked for: its key and its label.
         */
        public static class FilesTextBean {
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public String getKey_val() {
                return key_val;
            }
        }
    }
}
