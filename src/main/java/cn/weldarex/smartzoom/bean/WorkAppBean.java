/*
 * Menu entry from menu/list; entries nest through childList, so one response forms a tree. code
 * identifies the entry, url is its link, and menuType selects how it opens.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 应用菜单，menuType 0 为原生页面
 */
public class WorkAppBean {

    private String name;
    private String code;
    private String url;
    private int menuType;
    private List<WorkAppBean> childList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public int getMenuType() {
        return menuType;
    }

    public List<WorkAppBean> getChildList() {
        return childList;
    }
}
