/*
 * Placeholder payload for requests whose response carries no data.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 无数据返回
 */
public class EmptyBean {

    public EmptyBean() {
    }
}
