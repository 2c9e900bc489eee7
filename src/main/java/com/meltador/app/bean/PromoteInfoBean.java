/*
 * Holds the promotion reply as a single result with an invite URL, two QR code picture fields and
 * wx_error_msg. Unlike ProductCollectBean it has no code or message fields, so success cannot be
 * read from this object.
 */
package com.meltador.app.bean;

/**
 * The member's promotion (api/memberinviter/index): the invite link and the QR code pictures.
 */
public class PromoteInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String inviter_url;
        private String refer_qrcode_logo;
        private String refer_qrcode_weixin;
        private String wx_error_msg;

        public String getInviter_url() {
            return inviter_url;
        }

        public String getRefer_qrcode_logo() {
            return refer_qrcode_logo;
        }

        public String getRefer_qrcode_weixin() {
            return refer_qrcode_weixin;
        }

        public String getWx_error_msg() {
            return wx_error_msg;
        }
    }
}
