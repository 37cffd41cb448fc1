/*
 * Holds the order list answer, whose DataBean rows double as adapter rows through
 * OrderBaseEntity's item type and can be passed between screens as Parcelable or as Serializable.
 * The parcel form writes the item type first and then seven strings in a fixed order, which the
 * Parcel constructor reads back in that same order.
 */
package com.mirodex.zjzzmsq.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getOrderList.
 */
public class GoodOrders {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Rows built by Gson keep item type 0 unless the JSON carries an mItemType key.
     */
    public static class DataBean extends OrderBaseEntity implements Parcelable, Serializable {
        private String createTime;
        private String money;
        private String goodName;
        private String goodPx;
        private String goodPunchSize;
        private String goodColor;
        // URL of the stored photo
        private String meyanurl;

        public DataBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes; swapping two reads would silently
         * move values between fields, for example money into goodName.
         */
        protected DataBean(Parcel in) {
            setMItemType(in.readInt());
            createTime = in.readString();
            money = in.readString();
            goodName = in.readString();
            goodPx = in.readString();
            goodPunchSize = in.readString();
            goodColor = in.readString();
            meyanurl = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(getMItemType());
            dest.writeString(createTime);
            dest.writeString(money);
            dest.writeString(goodName);
            dest.writeString(goodPx);
            dest.writeString(goodPunchSize);
            dest.writeString(goodColor);
            dest.writeString(meyanurl);
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds no file descriptors.
            return 0;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodPx() {
            return goodPx;
        }

        /**
         * goodPx and goodColor have setters, so they can be rewritten after loading; the other
         * string fields keep what Gson or the parcel set.
         */
        public void setGoodPx(String goodPx) {
            this.goodPx = goodPx;
        }

        public String getGoodPunchSize() {
            return goodPunchSize;
        }

        public String getGoodColor() {
            return goodColor;
        }

        public void setGoodColor(String goodColor) {
            this.goodColor = goodColor;
        }

        public String getMeyanurl() {
            return meyanurl;
        }
    }
}
