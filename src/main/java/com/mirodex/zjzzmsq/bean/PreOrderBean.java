/*
 * Holds the print pre-order answer and also serves as the row model for an order list. The outer
 * status and result tell success, and Order holds the order number, the amount to pay, the
 * shipping type and the goods. Goods extends OrderBaseEntity, so each size can appear as a list
 * row carrying size strings, prices, a picture and a colour. Most Goods fields have setters, so a
 * screen can build rows by hand as well as receive them from the server.
 */
package com.mirodex.zjzzmsq.bean;

import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity;

import java.util.List;

/**
 * Old-style response of readOrder (the print pre-order): status 1 means success, result is the
 * message.
 */
public class PreOrderBean {
    private int status;
    private String result;
    private Order data;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public Order getData() {
        return data;
    }

    public static class Order {
        private String order_sn;
        /**
         * Comes as a String, so any arithmetic needs parsing first; for example, "12.50" must
         * become a number before it can be added.
         */
        private String pay_money;
        // 1 ordinary courier, 2 SF Express
        private int send_type;
        /**
         * null when the answer has no goods list. Each entry is a Goods row.
         */
        private List<Goods> goods_info;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getSend_type() {
            return send_type;
        }

        public List<Goods> getGoods_info() {
            return goods_info;
        }

        /**
         * One size of the order; a goods row (item type 2) unless told otherwise.
         */
        public static class Goods extends OrderBaseEntity {
            /**
             * Has no setter, so a row built by hand keeps 0 here.
             */
            private int goods_id;
            private String goods_name;
            /**
             * A plain int, so the copy count in the answer must be numeric, and it is 0 when
             * missing.
             */
            private int goods_num;
            private String money;
            // price of each further copy
            private String other_num;
            /**
             * The three size strings have setters, so a screen building a row itself can fill
             * them.
             */
            private String punch_size;
            private String ld_pixel_size;
            private String hd_pixel_size;
            // a URL from the server, base64 on the electronic-order screens
            private String previ_prturl;
            /**
             * color, mstId and orderId have setters as well, so a client can add them to a parsed
             * row or to one it built.
             */
            private String color;
            private String mstId;
            private String orderId;

            /**
             * Every Goods starts as item type 2, whether a parser or client code creates it
             * through this no-argument constructor. Calling setMItemType later changes the type.
             */
            public Goods() {
                setMItemType(2);
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOther_num() {
                return other_num;
            }

            public String getPunch_size() {
                return punch_size;
            }

            public void setPunch_size(String punch_size) {
                this.punch_size = punch_size;
            }

            public String getLd_pixel_size() {
                return ld_pixel_size;
            }

            public void setLd_pixel_size(String ld_pixel_size) {
                this.ld_pixel_size = ld_pixel_size;
            }

            public String getHd_pixel_size() {
                return hd_pixel_size;
            }

            public void setHd_pixel_size(String hd_pixel_size) {
                this.hd_pixel_size = hd_pixel_size;
            }

            public String getPrevi_prturl() {
                return previ_prturl;
            }

            public void setPrevi_prturl(String previ_prturl) {
                this.previ_prturl = previ_prturl;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getMstId() {
                return mstId;
            }

            public void setMstId(String mstId) {
                this.mstId = mstId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
