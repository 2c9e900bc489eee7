package com.meltador.app.webbean;

/**
 * The page's "callphone" message: the number to dial.
 */
public class TelephoneBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String telephone;

        public String getTelephone() {
            return telephone;
        }
    }
}
