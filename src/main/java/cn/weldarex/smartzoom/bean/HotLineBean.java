/*
 * One hotline from phone/hotLine: a display name and a phone number.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 便民热线
 */
public class HotLineBean {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
