/*
 * One pay option row, used inside the order parcels of VipCreateOrderBean and XdPayBean, whose
 * createTypedArrayList calls take this CREATOR. Its parcel holds three strings and then select as
 * one byte, written as 1 or 0 and read back as true for any non-zero value. select marks the row
 * the shopper picked and is the only field with a setter.
 */
package com.meltador.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One way to pay an order (a row of the pay screen). Parcelable, because it travels inside the
 * order parcels handed to the pay screens.
 */
public class YphPayTypeBean implements Parcelable {
    private String payment_code;
    private String payment_name;
    private String payment_image;
    private boolean select;

    /**
     * Leaves the three strings null and select false; this class has no setters for the strings.
     */
    public YphPayTypeBean() {
    }

    protected YphPayTypeBean(Parcel in) {
        payment_code = in.readString();
        payment_name = in.readString();
        payment_image = in.readString();
        // Any non-zero byte reads as true, so the 1 that writeToParcel writes for true comes back
        // as true and 0 as false.
        select = in.readByte() != 0;
    }

    public static final Creator<YphPayTypeBean> CREATOR = new Creator<YphPayTypeBean>() {
        @Override
        public YphPayTypeBean createFromParcel(Parcel in) {
            return new YphPayTypeBean(in);
        }

        @Override
        public YphPayTypeBean[] newArray(int size) {
            return new YphPayTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payment_code);
        dest.writeString(payment_name);
        dest.writeString(payment_image);
        // Parcel here takes the boolean as a byte, so it is mapped to 1 or 0 by hand to match the
        // read above.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getPayment_image() {
        return payment_image;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this row; when one row is chosen, unticking the others is left to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
