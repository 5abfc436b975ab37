/*
 * Public affairs record from affairs/list. title and detailUrl identify the document. time, year,
 * month and quarter arrive as separate strings, and this class derives none from another; type is
 * a further category string.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 三务公开
 */
public class ThreeAffairsBean {

    private String title;
    private String detailUrl;
    private String time;
    private String year;
    private String month;
    private String quarter;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getType() {
        return type;
    }
}
