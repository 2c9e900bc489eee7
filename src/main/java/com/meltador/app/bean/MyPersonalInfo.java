/*
 * Holds the member's own record: a code, a message and a data object that carries the member's oil
 * cards. The data object and each card are serializable, so the whole data can be handed between
 * screens, but the outer reply cannot.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's own record from api/Member/index: {code, message, data: {fuelcard: [...]}}.
 */
public class MyPersonalInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The member's data; handed between screens whole.
     */
    public static class DataBean implements Serializable {
        /**
         * Null when the reply has no fuelcard key, so a missing card list is not the same as an
         * empty one.
         */
        private List<FuelcardBean> fuelcard;

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        /**
         * One oil card: company type 1 中石化, 2 中石油.
         */
        public static class FuelcardBean implements Serializable {
            private int id;
            private String name;
            private String phone;
            private String cardno;
            /**
             * Holds 1 or 2 as the class comment gives them. A card without this key reads as 0,
             * which names neither company.
             */
            private int type;
            private String pic;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getCardno() {
                return cardno;
            }

            public int getType() {
                return type;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
