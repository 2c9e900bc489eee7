package com.meltador.app.webbean;

/**
 * The page's "zhifubaopay" message: the signed Alipay order string.
 */
public class ZhiFuBaoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
