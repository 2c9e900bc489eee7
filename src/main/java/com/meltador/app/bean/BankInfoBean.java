/*
 * Carries the parsed bank-card list. The only writable field is select, which the phone sets to
 * mark a card; the rest come from the reply and have getters only.
 */
package com.meltador.app.bean;

import java.util.List;

/**
 * The member's bank cards (api/bank/userBank): {code, message, data: {list: [...]}}.
 */
public class BankInfoBean {
    /**
     * Has no setter; it is filled only by parsing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A numeric id, whereas the card's other fields are strings.
             */
            private int id;
            private String card_logo;
            private String card_name;
            private String card_number;
            /** 1 when the card is ticked in the list; set on the phone only. */
            private int select;

            public int getId() {
                return id;
            }

            public String getCard_logo() {
                return card_logo;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getCard_number() {
                return card_number;
            }

            public int getSelect() {
                return select;
            }

            /**
             * Nothing here makes sure that only one card holds 1; a list that allows a single
             * choice must clear the other cards itself.
             */
            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
