/*
 * Setter-only holder like BaiDuBean: the app fills code, type and the profile, and nothing shown
 * reads them back.
 */
package com.meltador.app.webbean;

/**
 * The WeChat profile the app hands the page after a WeChat sign-in: {code, type, result}.
 */
public class WeiXinBean {
    private String code;
    private String type;
    private ResultBean result;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nested profile; it stays null unless setResult is called.
     */
    public static class ResultBean {
        /**
         * The identifiers and every profile field are strings, gender included.
         */
        private String unionid;
        private String openid;
        private String screen_name;
        private String gender;
        private String iconurl;

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setScreen_name(String screen_name) {
            this.screen_name = screen_name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }
    }
}
