package cn.weldarex.smartzoom.bean;

/**
 * 字典项
 */
public class DictionaryBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The list dialog labels each row with toString(), so it returns the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
