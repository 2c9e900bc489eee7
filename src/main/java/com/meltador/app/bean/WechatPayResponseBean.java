package com.meltador.app.bean;

/**
 * The reply of Memberpayment/wxpay_app: which WeChat mini program pays the order, and its page.
 */
public class WechatPayResponseBean {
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
        private String appid;
        private String original_id;
        private String url;
        /** The mini program's type: 0 release, 1 test, 2 preview. */
        private int type;

        public String getAppid() {
            return appid;
        }

        public String getOriginal_id() {
            return original_id;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
