/*
 * Holds one order response as plain Java objects: a top-level int code and message, then a
 * DataBean with the order and trade numbers, three money totals and a list of PassengerBean
 * entries. Every class here just stores and returns values through getters and setters, with no
 * checks or derived data. All three classes implement Serializable, so a whole response,
 * passengers included, can be written and read as one object graph, as long as the passenger list
 * implementation is itself serializable.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset numeric fields stay 0 and unset references stay null, so callers should test data for null
 * before reading nested values.
 */
public class TainOrderInfo implements Serializable {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it are seen by anyone else
     * holding this TainOrderInfo.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an outer TainOrderInfo instance, which
     * reflection-based mappers such as Gson need. It must stay Serializable because serializing
     * the wrapper also writes this field.
     */
    public static class DataBean implements Serializable {

        /**
         * If these beans are filled by Gson with default settings, each field name must match its
         * JSON key exactly, underscores included. Renaming a field would leave it at its default
         * value without any error.
         */
        private String orderno;
        private String trade_no;
        /**
         * The three totals are doubles that default to 0.0, so a missing total cannot be told
         * apart from a real zero. Because they are binary floating point, sums of them may not be
         * exact decimal values.
         */
        private double total_pay_cash;
        private double total_pur_price;
        private double total_other_fee;
        private List<PassengerBean> passenger;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public double getTotal_pay_cash() {
            return total_pay_cash;
        }

        public void setTotal_pay_cash(double total_pay_cash) {
            this.total_pay_cash = total_pay_cash;
        }

        public double getTotal_pur_price() {
            return total_pur_price;
        }

        public void setTotal_pur_price(double total_pur_price) {
            this.total_pur_price = total_pur_price;
        }

        public double getTotal_other_fee() {
            return total_other_fee;
        }

        public void setTotal_other_fee(double total_other_fee) {
            this.total_other_fee = total_other_fee;
        }

        /**
         * Returns the stored list directly, not a copy, so adding or removing entries through it
         * changes this bean. It is null until setPassenger is called.
         */
        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        public void setPassenger(List<PassengerBean> passenger) {
            this.passenger = passenger;
        }

        /**
         * Unlike the DataBean totals, the per-passenger amounts here are Strings. A caller must
         * parse them, for example with Double.parseDouble, and must handle null or non-numeric
         * text, which would throw.
         */
        public static class PassengerBean implements Serializable {

            private String pay_cash;
            private String face_price;
            private String pur_price;
            private String other_fee;
            private String passenger_name;
            private int ticket_type;
            private String passenger_tel;
            private String idcard_no;
            private String seat_info;
            private String seat_type_text;
            private int seat_type;
            /**
             * state and status are two independent ints. Neither is interpreted in this class, and
             * both read 0 when they were never set.
             */
            private int state;
            private int status;
            /**
             * refund_fee is the only numeric amount in this class. is_refund is an int rather than
             * a boolean, so any integer value can be stored in it.
             */
            private double refund_fee;
            private int is_refund;

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public double getRefund_fee() {
                return refund_fee;
            }

            public void setRefund_fee(double refund_fee) {
                this.refund_fee = refund_fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getSeat_type() {
                return seat_type;
            }

            public void setSeat_type(int seat_type) {
                this.seat_type = seat_type;
            }

            public String getPay_cash() {
                return pay_cash;
            }

            public void setPay_cash(String pay_cash) {
                this.pay_cash = pay_cash;
            }

            public String getFace_price() {
                return face_price;
            }

            public void setFace_price(String face_price) {
                this.face_price = face_price;
            }

            public String getPur_price() {
                return pur_price;
            }

            public void setPur_price(String pur_price) {
                this.pur_price = pur_price;
            }

            public String getOther_fee() {
                return other_fee;
            }

            public void setOther_fee(String other_fee) {
                this.other_fee = other_fee;
            }

            public String getPassenger_name() {
                return passenger_name;
            }

            public void setPassenger_name(String passenger_name) {
                this.passenger_name = passenger_name;
            }

            public int getTicket_type() {
                return ticket_type;
            }

            public void setTicket_type(int ticket_type) {
                this.ticket_type = ticket_type;
            }

            public String getPassenger_tel() {
                return passenger_tel;
            }

            public void setPassenger_tel(String passenger_tel) {
                this.passenger_tel = passenger_tel;
            }

            public String getIdcard_no() {
                return idcard_no;
            }

            public void setIdcard_no(String idcard_no) {
                this.idcard_no = idcard_no;
            }

            public String getSeat_info() {
                return seat_info;
            }

            public void setSeat_info(String seat_info) {
                this.seat_info = seat_info;
            }

            public String getSeat_type_text() {
                return seat_type_text;
            }

            public void setSeat_type_text(String seat_type_text) {
                this.seat_type_text = seat_type_text;
            }
        }
    }
}
