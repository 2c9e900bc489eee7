package com.meltador.app.webbean;

/**
 * The page's "shareurl" message: the link to share with its title and description.
 */
public class WeiXinShareBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;
        private String title;
        private String describe;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
