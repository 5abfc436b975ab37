/*
 * Local service item, returned in pages by service/list and singly by service/detail. files is a
 * list of plain strings, not FileBean objects. Unlike ChatBean, getFiles does not replace a
 * missing list with an empty one.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 本地服务
 */
public class NativeServiceBean {

    private String id;
    private String name;
    private String typeName;
    private String phone;
    private String address;
    private String content;
    private List<String> files;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }
}
