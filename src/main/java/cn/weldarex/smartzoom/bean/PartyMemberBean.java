/*
 * One party member, as listed in PartyMapBean and PartyStructureBean: photo, name, phone, post and
 * address, all strings.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 党员
 */
public class PartyMemberBean {

    private String photo;
    private String name;
    private String phone;
    private String post;
    private String address;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost() {
        return post;
    }

    public String getAddress() {
        return address;
    }
}
