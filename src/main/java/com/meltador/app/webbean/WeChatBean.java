/*
 * Getter-only holder for the pay order the page sends. Each field is kept as the string the page
 * supplied, timestamp included, for copying into a WeChat pay request.
 */
package com.meltador.app.webbean;

import com.google.gson.annotations.SerializedName;

/**
 * The page's "weixinpay" message: result.orderInfo holds the WeChat pay request.
 */
public class WeChatBean {
    /**
     * Null if the message lacks result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public static class OrderInfoBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
             * "package" onto it; without the annotation that value would not be parsed into this
             * field.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
