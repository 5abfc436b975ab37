/*
 * Person signed up for a recruitment, from recruit/person. sex is an int code, and the other
 * fields are display strings.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 招募报名人员，sex 为 1 表示男
 */
public class RecruitPersonBean {

    private String name;
    private int sex;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
