/*
 * Holds one company search hit as a Serializable bean. Every String getter turns a null field into
 * an empty string, and the highlight getter turns null into a new empty list, so the search
 * adapter can test with isEmpty or iterate without null checks. Setters store values unchanged,
 * null included.
 */
package com.dratato.financeservice.view.credit.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EsBaseInfo implements Serializable {

    private String address;
    private String corpStatus;
    private String currency;
    private String uscc;
    private String startDate;
    private String corpName;
    private String corpId;
    private String operManName;
    private String regCapi;
    /**
     * A primitive int, so getColor returns 0 when it was never set.
     */
    private int color; //显示颜色
    /**
     * Nested integer lists passed whole by the adapter to its name highlighting.
     */
    private List<List<Integer>> corpNameHighlightPos; //关键词对应位置列表

    public String getAddress() {
        // The field itself stays null; the empty-string default is produced again on each read.
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCorpStatus() {
        return corpStatus == null ? "" : corpStatus;
    }

    public void setCorpStatus(String corpStatus) {
        this.corpStatus = corpStatus;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUscc() {
        return uscc == null ? "" : uscc;
    }

    public void setUscc(String uscc) {
        this.uscc = uscc;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCorpName() {
        return corpName == null ? "" : corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpId() {
        return corpId == null ? "" : corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getOperManName() {
        return operManName == null ? "" : operManName;
    }

    public void setOperManName(String operManName) {
        this.operManName = operManName;
    }

    public String getRegCapi() {
        // Kept as the raw string; the adapter parses it as a number and divides by 10000 for
        // display.
        return regCapi == null ? "" : regCapi;
    }

    public void setRegCapi(String regCapi) {
        this.regCapi = regCapi;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List getCorpNameHighlightPos() {
        // While the field is null, each call returns a new empty list, so anything added to it is
        // lost; use the setter to store positions. The raw List type drops the element type for
        // callers.
        return corpNameHighlightPos == null ? new ArrayList() : corpNameHighlightPos;
    }

    public void setCorpNameHighlightPos(List<List<Integer>> corpNameHighlightPos) {
        // Stores the reference as given; null is accepted and reads back as an empty list.
        this.corpNameHighlightPos = corpNameHighlightPos;
    }
}
