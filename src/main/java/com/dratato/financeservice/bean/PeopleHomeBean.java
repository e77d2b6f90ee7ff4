/*
 * Holds four display strings with getters and setters and no other logic.
 */
package com.dratato.financeservice.bean;

public class PeopleHomeBean {

    private String tvName;//走访机构
    private String tvVisit;//走访人
    private String tvVisited;//被访人
    private String tvException;//风险判别

    /**
     * Arguments map by position to name, visit, visited and exception. Since all four are Strings,
     * swapping two at a call site still compiles and stores them in the wrong fields.
     */
    public PeopleHomeBean(String tvName, String tvVisit, String tvVisited, String tvException) {
        this.tvName = tvName;
        this.tvVisit = tvVisit;
        this.tvVisited = tvVisited;
        this.tvException = tvException;
    }

    /**
     * Leaves all four fields null until they are set.
     */
    public PeopleHomeBean() {

    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getTvVisit() {
        return tvVisit;
    }

    public void setTvVisit(String tvVisit) {
        this.tvVisit = tvVisit;
    }

    public String getTvVisited() {
        return tvVisited;
    }

    public void setTvVisited(String tvVisited) {
        this.tvVisited = tvVisited;
    }

    public String getTvException() {
        return tvException;
    }

    public void setTvException(String tvException) {
        this.tvException = tvException;
    }


}
