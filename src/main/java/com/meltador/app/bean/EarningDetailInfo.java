/*
 * Parsed income list of a store: data holds income_info, a list of entries each with a title, a
 * time and an amount, all strings and all behind getters only.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * A store's income entries: {code, message, data: {income_info: [{title, add_time, amount}]}}.
 */
public class EarningDetailInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<IncomeInfoBean> income_info;

        public List<IncomeInfoBean> getIncome_info() {
            return income_info;
        }

        public static class IncomeInfoBean {
            private String title;
            /**
             * add_time and amount are strings, so parse them before sorting or summing; as
             * strings, "10" sorts before "9".
             */
            private String add_time;
            private String amount;

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
