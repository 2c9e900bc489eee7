package com.meltador.app.bean;

/**
 * The home page data; only its carousel item type is named (BorrowerImgAdapter).
 */
public class HomeBean {

    public static class DataBean {

        public static class CarouselBean {
        }
    }
}
