/*
 * Carries the web page's pay request into PayAct through a Parcel: the outer bean holds the
 * message type and a ResultBean, and ResultBean holds the order number, the total, the open time
 * and the pay types as YphPayTypeBean rows. Writing goes outer first, then inner: type, then
 * result through writeParcelable, which writes order_sn, total_price, end_time and the pay-type
 * list. The Parcel constructors read in that same order, and the class offers no other way to
 * build one.
 */
package com.meltador.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The page's "h5Pay" message, handed to PayAct: the order number, the price, the pay types offered
 * and the time (in seconds) the order stays open.
 */
public class XdPayBean implements Parcelable {
    private String type;
    private ResultBean result;

    public String getType() {
        return type;
    }

    public ResultBean getResult() {
        return result;
    }

    protected XdPayBean(Parcel in) {
        type = in.readString();
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XdPayBean> CREATOR = new Creator<XdPayBean>() {
        @Override
        public XdPayBean createFromParcel(Parcel in) {
            return new XdPayBean(in);
        }

        @Override
        public XdPayBean[] newArray(int size) {
            return new XdPayBean[size];
        }
    };

    public static class ResultBean implements Parcelable {
        private String order_sn;
        private String total_price;
        /**
         * Given in seconds, so a countdown timer that counts milliseconds takes end_time * 1000,
         * e.g. 900 gives 900000 ms, fifteen minutes.
         */
        private long end_time;
        private List<YphPayTypeBean> yph_type;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTotal_price() {
            return total_price;
        }

        public long getEnd_time() {
            return end_time;
        }

        public List<YphPayTypeBean> getYph_type() {
            return yph_type;
        }

        /**
         * Must mirror writeToParcel below, two strings, a long, then the typed list; any change in
         * one order shifts every field read after it.
         */
        protected ResultBean(Parcel in) {
            order_sn = in.readString();
            total_price = in.readString();
            end_time = in.readLong();
            // Each row's select byte travels too, so a chosen pay type is still chosen on the
            // other side.
            yph_type = in.createTypedArrayList(YphPayTypeBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(order_sn);
            dest.writeString(total_price);
            dest.writeLong(end_time);
            dest.writeTypedList(yph_type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
