/*
 * Read-only holder filled from the page's JSON, with getters only. Despite its name,
 * result.telephone carries coordinates and an address rather than a number.
 */
package com.meltador.app.webbean;

/**
 * The page's "navigation" message: result.telephone holds the start (deal_ypoint, deal_xpoint) and
 * the destination (ypoint, xpoint, address).
 */
public class BaiduDao {
    /**
     * Null when the message has no result object, and telephone below can be null the same way, so
     * callers must check each level.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private TelephoneBean telephone;

        public TelephoneBean getTelephone() {
            return telephone;
        }

        public static class TelephoneBean {
            /**
             * Every point is a string, left for the caller to parse.
             */
            private String deal_ypoint;
            private String deal_xpoint;
            private String ypoint;
            private String xpoint;
            private String address;

            public String getDeal_ypoint() {
                return deal_ypoint;
            }

            public String getDeal_xpoint() {
                return deal_xpoint;
            }

            public String getYpoint() {
                return ypoint;
            }

            public String getXpoint() {
                return xpoint;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
