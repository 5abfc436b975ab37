/*
 * Profile from user/info; every field is a String, including gender and birthday. It shares
 * areaCode, areaName, avatar and name with LoginBean and adds gender, idCard, birthday, phone and
 * email, but has no id or manager flag.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 个人资料
 */
public class UserInfoBean {

    private String areaCode;
    private String areaName;
    private String avatar;
    private String name;
    private String gender;
    private String idCard;
    private String birthday;
    private String phone;
    private String email;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
