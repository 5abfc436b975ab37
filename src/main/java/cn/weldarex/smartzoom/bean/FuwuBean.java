/*
 * Entry in a service menu: an id to identify it, a label, and an icon name.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 功能入口，icon 为图片资源名
 */
public class FuwuBean {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
