/*
 * Holds the fields of one order as plain strings and exposes each through a getter and setter
 * pair. The fields cover price, exam and exam-group references, coupon, the OherPlatForm fields,
 * flow and data status, and creation details. The class extends ResponseEntity typed with itself,
 * so whatever that base class carries sits in the same object as these fields. No method parses,
 * checks or converts a value. Each getter returns exactly what was last set, or null if nothing
 * was.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

public class AddOrderModel extends ResponseEntity<AddOrderModel> {

    private String OrderID;
    private String OrderCode;
    /**
     * The price is kept as text, not a number, so callers that add or compare prices must parse it
     * themselves and handle null or non-numeric values.
     */
    private String OrderPrice;
    private String OrderExamID;
    private String OrderExamGroupID;
    private String CouponID;
    private String OherPlatFormOrderID;
    private String OherPlatFormCode;
    private String FlowStatus;
    private String Create_UID;
    private String Create_Time;
    /**
     * The creation time, creator id and both status fields are strings too, and nothing here
     * enforces a format or a set of allowed values.
     */
    private String DataStatus;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(String OrderPrice) {
        this.OrderPrice = OrderPrice;
    }

    public String getOrderExamGroupID() {
        return OrderExamGroupID;
    }

    public void setOrderExamGroupID(String OrderExamGroupID) {
        this.OrderExamGroupID = OrderExamGroupID;
    }

    public String getOherPlatFormOrderID() {
        return OherPlatFormOrderID;
    }

    public void setOherPlatFormOrderID(String OherPlatFormOrderID) {
        this.OherPlatFormOrderID = OherPlatFormOrderID;
    }

    public String getOherPlatFormCode() {
        return OherPlatFormCode;
    }

    public void setOherPlatFormCode(String OherPlatFormCode) {
        this.OherPlatFormCode = OherPlatFormCode;
    }



    public String getOrderExamID() {
        return OrderExamID;
    }

    public void setOrderExamID(String OrderExamID) {
        this.OrderExamID = OrderExamID;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public String getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(String Create_UID) {
        this.Create_UID = Create_UID;
    }

    public String getFlowStatus() {
        return FlowStatus;
    }

    public void setFlowStatus(String FlowStatus) {
        this.FlowStatus = FlowStatus;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
        this.DataStatus = DataStatus;
    }

    public String getCouponID() {
        return CouponID;
    }

    public void setCouponID(String couponID) {
        CouponID = couponID;
    }
}
