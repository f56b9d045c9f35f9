/*
 * Plain mutable holder for one stored keyword record that carries a free text value and a number
 * besides the keyword and date. It can be built empty through the no-argument constructor, or
 * complete with all five fields.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Date;

/**
 * 学院-查询实体
 */

public class CourseHistoryKeyword {

    private Long id;
    private String keyword;
    private String extraText;
    /**
     * This is a boxed Long rather than a long, so it stays null on an instance made by the
     * no-argument constructor or when null is passed in.
     */
    private Long extraNumber;
    private Date date;

    public CourseHistoryKeyword(Long id, String keyword, String extraText, Long extraNumber, Date date) {
        this.id = id;
        this.keyword = keyword;
        this.extraText = extraText;
        this.extraNumber = extraNumber;
        this.date = date;
    }

    public CourseHistoryKeyword() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public Long getExtraNumber() {
        return extraNumber;
    }

    public void setExtraNumber(Long extraNumber) {
        this.extraNumber = extraNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

}
