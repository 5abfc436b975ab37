/*
 * Envelope around every API payload; T types the data, and message carries the server's text about
 * the outcome.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 服务器返回数据的外层结构，code 为 0 表示成功
 */
public class BaseBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
