/*
 * Immutable notice that one profile field changed: type names the field, and value holds its new
 * content.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 用户资料变更消息，type 为 header、name 或 zoom
 */
public class UserInfoMessage {

    private String type;
    private String value;

    public UserInfoMessage(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
