/*
 * Parsed flight search: a list of flights, each with adult fuel and airport taxes and a nested
 * airSeats object that wraps the list of seat classes. The whole chain is Serializable, so a
 * chosen flight can be sent in an intent together with its seats. date is the only field the phone
 * writes.
 */
package com.meltador.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Flights found: {code, message, data: [...]}.
 */
public class CheckAllAirLineListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One flight with its seat classes and taxes; date is set on the phone when a seat is booked.
     */
    public static class DataBean implements Serializable {
        private String date;
        /**
         * The taxes are strings, so parse them before adding them to parPrice; adding with + on
         * strings would join them, giving "1000" + "50" = "100050".
         */
        private String adultFuelTax;
        private String adultAirportTax;
        private AirSeatsBean airSeats;

        public String getDate() {
            return date;
        }

        /**
         * Overwrites any parsed date on this same instance.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public String getAdultFuelTax() {
            return adultFuelTax;
        }

        public String getAdultAirportTax() {
            return adultAirportTax;
        }

        public AirSeatsBean getAirSeats() {
            return airSeats;
        }

        /**
         * The seat classes of a flight.
         */
        public static class AirSeatsBean implements Serializable {
            /**
             * An extra level of wrapping: the list is reached through getAirSeats().getAirSeat(),
             * and either step may give null.
             */
            private List<AirSeatBean> airSeat;

            public List<AirSeatBean> getAirSeat() {
                return airSeat;
            }

            /**
             * One seat class; seatStatus "0" means sold out.
             */
            public static class AirSeatBean implements Serializable {
                private String seatMsg;
                private String discount;
                private String parPrice;
                /**
                 * Compare it with "0".equals(seatStatus), not with ==, which tests whether two
                 * strings are the same object.
                 */
                private String seatStatus;

                public String getSeatMsg() {
                    return seatMsg;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getParPrice() {
                    return parPrice;
                }

                public String getSeatStatus() {
                    return seatStatus;
                }
            }
        }
    }
}
