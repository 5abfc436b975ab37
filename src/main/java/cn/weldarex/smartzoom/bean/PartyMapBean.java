/*
 * Named group of party members from party/map; memberList holds the people in that group.
 */
package cn.weldarex.smartzoom.bean;

import java.util.List;

/**
 * 两长四员分组
 */
public class PartyMapBean {

    private String name;
    private List<PartyMemberBean> memberList;

    public String getName() {
        return name;
    }

    public List<PartyMemberBean> getMemberList() {
        return memberList;
    }
}
