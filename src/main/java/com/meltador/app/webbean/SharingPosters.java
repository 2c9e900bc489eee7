package com.meltador.app.webbean;

/**
 * The page's "sharingPosters" message: the address of the poster image to share.
 */
public class SharingPosters {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String sharingPosters;

        public String getSharingPosters() {
            return sharingPosters;
        }
    }
}
