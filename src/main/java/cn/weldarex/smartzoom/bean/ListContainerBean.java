/*
 * One page of results; list holds only that page, so total can exceed its size.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 分页列表，total 为总条数
 */
public class ListContainerBean<T> {

    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
