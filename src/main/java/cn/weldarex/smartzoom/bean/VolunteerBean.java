/*
 * Volunteer organisation or team, from volunteer/list in pages and volunteer/detail singly: id,
 * logo, name, person in charge, phone and introduction, all as strings.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 志愿组织、服务队
 */
public class VolunteerBean {

    private String id;
    private String logo;
    private String name;
    private String chargePerson;
    private String phone;
    private String introduction;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getIntroduction() {
        return introduction;
    }
}
