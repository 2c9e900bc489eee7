package com.meltador.app.bean;

/**
 * The withdrawal parameters (api/walletRecord/withdrawParam), {code, message, data}. The screens
 * show the balance.
 */
public class TixianBean {
    private int code;
    private String message;
    private DataBean data;

    public static class DataBean {
        /** The member's balance and the least and most one withdrawal may take, in yuan. */
        private String balance;
        private String min_money;
        private String max_money;

        public String getBalance() {
            return balance;
        }
    }

    public DataBean getData() {
        return data;
    }
}
