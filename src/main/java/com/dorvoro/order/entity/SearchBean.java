/*
 * Row type for the SEARCH_BEAN table: SearchBeanDao reads columns into the three-argument
 * constructor and writes them back through the getters, so id, title and updateTime map to _id,
 * TITLE and Time.
 */
package com.dorvoro.order.entity;

public class SearchBean {

    /**
     * Null until the row is inserted, after which the table's AUTOINCREMENT key fills it.
     */
    public Long id;
    //查询数据
    public String title;

    public Long updateTime;

    public SearchBean() {
    }

    public SearchBean(Long id, String title, Long updateTime) {
        this.id = id;
        this.title = title;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Long time) {
        this.updateTime = time;
    }


}
