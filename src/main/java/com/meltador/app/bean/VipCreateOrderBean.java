/*
 * Carries a freshly created VIP order from the reply into the pay screen's Intent extras. The
 * outer bean writes code and message, then the nested ResultBean through writeParcelable, and
 * ResultBean writes order_sn, price and the pay types with writeTypedList, which
 * YphPayTypeBean.CREATOR reads back. Each Parcel constructor reads the fields in exactly the order
 * its writeToParcel writes them; changing one side without the other shifts every later read.
 */
package com.meltador.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A VIP order just created: its price and the ways to pay it. Parcelable, because it is handed to
 * the VIP pay screen as an extra.
 */
public class VipCreateOrderBean implements Parcelable {
    private int code;
    private String message;
    private ResultBean result;

    protected VipCreateOrderBean(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // readParcelable needs a class loader to find ResultBean's CREATOR; passing ResultBean's
        // own loader gives it one that knows the app's classes.
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<VipCreateOrderBean> CREATOR = new Creator<VipCreateOrderBean>() {
        @Override
        public VipCreateOrderBean createFromParcel(Parcel in) {
            return new VipCreateOrderBean(in);
        }

        @Override
        public VipCreateOrderBean[] newArray(int size) {
            return new VipCreateOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because neither class holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // writeParcelable writes the class name before the fields, and a null result goes in as a
        // null marker that reads back as null.
        dest.writeParcelable(result, flags);
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {
        /**
         * order_sn has no getter, yet it is still written to and read from the parcel, so it
         * survives the trip to the pay screen.
         */
        private String order_sn;
        private String price;
        private List<YphPayTypeBean> payment_list;

        protected ResultBean(Parcel in) {
            order_sn = in.readString();
            price = in.readString();
            // Reads the count that writeTypedList put first, then one YphPayTypeBean per entry; a
            // list written as null comes back as null.
            payment_list = in.createTypedArrayList(YphPayTypeBean.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(order_sn);
            dest.writeString(price);
            dest.writeTypedList(payment_list);
        }

        public String getPrice() {
            return price;
        }

        public List<YphPayTypeBean> getPayment_list() {
            return payment_list;
        }
    }
}
