/*
 * Common envelope for API responses: a numeric status, an error message, a callback code and a
 * payload of type T. Subclasses choose T to match the shape of the payload.
 */
package com.example.examination.model.base;

/**
 * 接口请求响应基类
 * 备注（子类，按响应数据对象的结构，封装基类的ResponseEntity数据类型）
 *
 * @param <T> 响应的数据对象
 */
public class BaseModel<T> {
    private int RequestStatus;
    private String ErrorMsg;
    /**
     * RetrofitManager treats the value "login" as an expired session and starts a re-login.
     */
    private String callbackCode;
    private T ResponseEntity;

    /**
     * 请求结果码（1：请求成功）
     */
    public int getRequestStatus() {
        return RequestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        RequestStatus = requestStatus;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getCallbackCode() {
        return callbackCode;
    }

    public void setCallbackCode(String callbackCode) {
        this.callbackCode = callbackCode;
    }

    /**
     * 响应的数据对象
     */
    public T getResponseEntity() {
        return ResponseEntity;
    }

    public void setResponseEntity(T responseEntity) {
        ResponseEntity = responseEntity;
    }

    /**
     * 判断请求结果是否成功
     */
    public boolean isSuccess() {
        // Status 1 is the only success value, so any other number counts as failure, including the
        // default 0 of a model whose status was never set.
        return getRequestStatus() == 1;
    }
}
