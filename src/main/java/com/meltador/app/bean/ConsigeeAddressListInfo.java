/*
 * Parsed address-book reply: result wraps a list of addresses. Each address is a flat set of
 * strings covering the recipient, region ids and text, street, two phones, the default flag and
 * coordinates. Each address is Serializable with getters only, so a screen that receives one
 * through an intent gets its own copy to read.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reply of memberaddress/address_list: the member's delivery addresses.
 */
public class ConsigeeAddressListInfo {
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
         * Starts as an empty list, so getAddress_list gives an empty list rather than null when
         * parsing leaves this field untouched.
         */
        private List<AddressListBean> address_list = new ArrayList<>();

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        /** One address; Serializable, because the edit screen gets it whole as an extra. */
        public static class AddressListBean implements Serializable {
            private String address_id;
            private String address_realname;
            /**
             * city_id and area_id are ids kept alongside area_info, which is the region as text.
             */
            private String city_id;
            private String area_id;
            private String area_info;
            private String address_detail;
            private String address_tel_phone;
            private String address_mob_phone;
            /** "1" for the member's default address, else "0". */
            private String address_is_default;
            /**
             * The coordinates are strings; Double.parseDouble turns them into numbers and throws
             * on null or empty text.
             */
            private String address_longitude;
            private String address_latitude;

            public String getAddress_id() {
                return address_id;
            }

            public String getAddress_realname() {
                return address_realname;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getAddress_tel_phone() {
                return address_tel_phone;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            /**
             * Use "1".equals(...) here, which also treats null as not the default.
             */
            public String getAddress_is_default() {
                return address_is_default;
            }

            public String getAddress_longitude() {
                return address_longitude;
            }

            public String getAddress_latitude() {
                return address_latitude;
            }
        }
    }
}
