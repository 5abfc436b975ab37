/*
 * Menu item for the party-building screen: id identifies it, name and desc are its texts, and
 * resId holds a resource name as a string.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 智慧党建菜单项，resId 为图片资源名
 */
public class PartyBuildItemBean {

    private String id;
    private String name;
    private String desc;
    private String resId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getResId() {
        return resId;
    }
}
