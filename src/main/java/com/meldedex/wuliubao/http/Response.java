/*
 * Generic envelope that Gson fills from each reply, using the field names Code, Message and Data
 * as JSON keys; T is the payload type chosen by the Api method.
 */
package com.meldedex.wuliubao.http;

public class Response<T> {

    /**
     * RequestSubscriber compares this value against Constants.OK and "405".
     */
    private String Code;
    private String Message;
    private T Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }
}
