/*
 * Holds one selectable option: its type and code strings plus the isSelectFlag, isSingleSelect and
 * isThirdVouch flags, with plain getters and setters and no logic tying the flags together.
 */
package com.dratato.financeservice.view.finance.bean;

public class VouchModel {

    private String vouchType;
    private String vouchCode;
    /**
     * Boolean setters drop the is prefix, so setSelectFlag writes isSelectFlag; all three flags
     * start false.
     */
    private boolean isSelectFlag; // 是否选中
    private boolean isSingleSelect; // 是否单选
    private boolean isThirdVouch; //是否第三方担保

    public String getVouchType() {
        return vouchType;
    }

    public void setVouchType(String vouchType) {
        this.vouchType = vouchType;
    }

    public String getVouchCode() {
        return vouchCode;
    }

    public void setVouchCode(String vouchCode) {
        this.vouchCode = vouchCode;
    }

    public boolean isSelectFlag() {
        return isSelectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        isSelectFlag = selectFlag;
    }

    public boolean isSingleSelect() {
        return isSingleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        isSingleSelect = singleSelect;
    }

    public boolean isThirdVouch() {
        return isThirdVouch;
    }

    public void setThirdVouch(boolean thirdVouch) {
        isThirdVouch = thirdVouch;
    }
}
