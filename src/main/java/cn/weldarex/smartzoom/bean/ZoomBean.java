/*
 * Area node from area/list; child holds sub-areas, so the list forms a tree. As a Serializable, a
 * node can go whole, child tree included, into an Intent extra or Bundle.
 */
package cn.weldarex.smartzoom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 辖区（社区），child 为下级辖区
 */
public class ZoomBean implements Serializable {

    private String code;
    private String name;
    private List<ZoomBean> child;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ZoomBean> getChild() {
        return child;
    }
}
