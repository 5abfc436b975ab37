/*
 * Payload of user/addRegisterInfo; its single status code reports the outcome.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 注册结果，status 为 1 表示账号可用
 */
public class RegisterResultBean {

    private int status;

    public RegisterResultBean() {
    }

    public int getStatus() {
        return status;
    }
}
