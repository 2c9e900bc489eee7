package com.meltador.app.webbean;

/**
 * The page's "upLoadfile" message: the upload token and id ("1": one picture, else several).
 */
public class UpLoadFileBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;
        private String id;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }
    }
}
