/*
 * User returned by user/login and user/codeLogin. id, name and avatar describe the user, and
 * areaCode and areaName give the user's community. manager is a boolean role flag.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 登录返回的用户信息
 */
public class LoginBean {

    private String id;
    private String name;
    private String avatar;
    private String areaCode;
    private String areaName;
    private boolean manager;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isManager() {
        return manager;
    }
}
