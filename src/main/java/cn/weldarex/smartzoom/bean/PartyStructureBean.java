/*
 * One unit of the party structure from party/structure, with its members. selected is the only
 * field with a setter, so it is the only state the client changes.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 党组织架构，selected 只在客户端使用
 */
public class PartyStructureBean {

    private String name;
    private List<PartyMemberBean> memberList;
    private boolean selected;

    public String getName() {
        return name;
    }

    public List<PartyMemberBean> getMemberList() {
        return memberList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
