/*
 * Volunteer recruitment posting, used in pages by recruit/list and recruit/my and singly by
 * recruit/detail. Apart from isOutDate, every field is a String, including the time fields.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 志愿招募，isOutDate 为 1 表示报名已结束
 */
public class RecruitBean {

    private String id;
    private String url;
    private String title;
    private String startTime;
    private String endTime;
    private String address;
    /**
     * Kept as an int rather than a boolean; the class comment defines only the value 1.
     */
    private int isOutDate;
    private String phone;
    /**
     * total and needNumber are Strings, so any arithmetic on them needs parsing first; for
     * example, "5" and "20" give 15 only after Integer.parseInt.
     */
    private String total;
    private String needNumber;
    private String registEndTime;
    private String sponsor;
    private String description;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public int getIsOutDate() {
        return isOutDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getTotal() {
        return total;
    }

    public String getNeedNumber() {
        return needNumber;
    }

    public String getRegistEndTime() {
        return registEndTime;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getDescription() {
        return description;
    }
}
