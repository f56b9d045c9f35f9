/*
 * Plain mutable holder for one stored keyword record: a boxed Long id, the keyword text and a
 * Date. The no-argument constructor leaves all three null, and the other fills each field
 * directly.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Date;

/**
 * 查询实体
 */
public class ContMarkReadKeyword {

    private Long id;
    private String keyword;
    private Date date;

    public ContMarkReadKeyword(Long id, String keyword, Date date) {
        this.id = id;
        this.keyword = keyword;
        this.date = date;
    }

    public ContMarkReadKeyword() {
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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
