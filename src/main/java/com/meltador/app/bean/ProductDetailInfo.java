package com.meltador.app.bean;

import java.util.List;

/**
 * A product's details; here only its images, {data: {img_list: [{src}]}}.
 */
public class ProductDetailInfo {
    private DataBean data;

    public static class DataBean {
        private List<ImgListBean> img_list;

        public static class ImgListBean {
            private String src;

            public String getSrc() {
                return src;
            }
        }
    }
}
