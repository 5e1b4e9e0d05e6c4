/*
 * Mutable holder for one record, with each field exposed through a getter/setter pair that stores
 * or returns the value unchanged. It extends ResponseListEntity typed with itself. All fields are
 * Strings, including amounts, counts, times and the use flag, so an unset field reads as null and
 * any numeric, time or boolean handling must parse the text in the caller.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class CouponListModel extends ResponseListEntity<CouponListModel> {
    /**
     * CouponID : 优惠券ID
     * CouponPrice : 优惠金额
     * CouponTypeID : 优惠券类型ID
     * CouponDesc : 优惠券描述
     * CouponActionScopeCode : 优惠券作用范围类型
     * CouponActionScopeDesc : 优惠券作用范围类型描述
     * UserID : 用户ID
     * DataStatus : 数据状态
     * Create_Time : 领取时间
     * Invalid_Time : 失效时间
     * Count : 数量
     * UseState : 是否已使用
     */
    private String CouponID;
    /**
     * CouponPrice is text, so totals or discounts need parsing first. For example, subtracting "5"
     * from a price requires converting both values to numbers, and null must be handled.
     */
    private String CouponPrice;
    private String CouponTypeID;
    private String CouponDesc;
    private String CouponActionScopeCode;
    private String CouponActionScopeDesc;
    private String UserID;
    private String DataStatus;
    private String Create_Time;
    /**
     * Invalid_Time is stored as text, and nothing here compares it with the current time. Deciding
     * whether a record has expired is left entirely to the caller.
     */
    private String Invalid_Time;
    private String Count;

    /**
     * UseState is a String rather than a boolean, and no mapping to true or false exists here, so
     * callers must agree on the text values it holds.
     */
    private String UseState;

    public String getCouponID() {
        return CouponID;
    }

    /**
     * The lowercase parameter differs from the field only by case, so the bare field name on the
     * left refers to the field.
     */
    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    public String getCouponPrice() {
        return CouponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        CouponPrice = couponPrice;
    }

    public String getCouponTypeID() {
        return CouponTypeID;
    }

    public void setCouponTypeID(String couponTypeID) {
        CouponTypeID = couponTypeID;
    }

    public String getCouponDesc() {
        return CouponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        CouponDesc = couponDesc;
    }

    public String getCouponActionScopeCode() {
        return CouponActionScopeCode;
    }

    public void setCouponActionScopeCode(String couponActionScopeCode) {
        CouponActionScopeCode = couponActionScopeCode;
    }

    public String getCouponActionScopeDesc() {
        return CouponActionScopeDesc;
    }

    public void setCouponActionScopeDesc(String couponActionScopeDesc) {
        CouponActionScopeDesc = couponActionScopeDesc;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String dataStatus) {
        DataStatus = dataStatus;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public String getInvalid_Time() {
        return Invalid_Time;
    }

    public void setInvalid_Time(String invalid_Time) {
        Invalid_Time = invalid_Time;
    }

    public String getCount() {
        return Count;
    }

    /**
     * Replaces the stored count outright; there is no increment or decrement, and no check that
     * the text is numeric or non-negative.
     */
    public void setCount(String count) {
        Count = count;
    }

    public String getUseState() {
        return UseState;
    }

    public void setUseState(String useState) {
        UseState = useState;
    }
}
