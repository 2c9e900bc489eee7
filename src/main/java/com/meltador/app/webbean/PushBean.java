package com.meltador.app.webbean;

/**
 * The page's "jpush" message: the push alias (phone) and the tags (jgtag, comma separated).
 */
public class PushBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String phone;
        private String jgtag;

        public String getPhone() {
            return phone;
        }

        public String getJgtag() {
            return jgtag;
        }
    }
}
