package com.meltador.app.bean;

/** A banner of the fresh-food page: its picture (adv_code) and where a tap goes. */
public class BannerAdListBean {
    private String adv_id;
    private String adv_title;
    private String adv_code;
    private String adv_type;
    private String adv_link;

    public String getAdv_id() {
        return adv_id;
    }

    public String getAdv_title() {
        return adv_title;
    }

    public String getAdv_code() {
        return adv_code;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public String getAdv_link() {
        return adv_link;
    }
}
