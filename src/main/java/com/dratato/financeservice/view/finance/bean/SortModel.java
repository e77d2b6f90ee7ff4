/*
 * Holds one institution for a letter-sorted list: its display name, orgId, the letters value used
 * for grouping, and a selection flag.
 */
package com.dratato.financeservice.view.finance.bean;

/** 按首字母排序的机构项 */
public class SortModel {
    private String name;
    private String orgId;
    private String letters;
    /**
     * Not set by a constructor, so it starts false until setSelectFlag is called.
     */
    private boolean selectFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
