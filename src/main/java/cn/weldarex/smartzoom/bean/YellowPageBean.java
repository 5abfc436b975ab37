/*
 * Yellow-page category from phone/yellowPage: typeName labels the category, and list holds its
 * NumberBean entries, each a name with a phone number.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 黄页分类
 */
public class YellowPageBean {

    private String typeName;
    private List<NumberBean> list;

    public String getTypeName() {
        return typeName;
    }

    public List<NumberBean> getList() {
        return list;
    }

    /**
     * 黄页号码
     */
    public static class NumberBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
