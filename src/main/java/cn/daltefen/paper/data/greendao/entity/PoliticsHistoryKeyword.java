/*
 * Plain holder for one row of politics_history_keyword. The id starts null and is set by the DAO
 * after insert. The keyword must be non-null, because the DAO binds it with bindString into a NOT
 * NULL column. The optional Date is stored as epoch milliseconds.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Date;

/**
 * 政务-查询实体
 */
public class PoliticsHistoryKeyword {

    private Long id;
    private String keyword;
    private Date date;

    public PoliticsHistoryKeyword(Long id, String keyword, Date date) {
        this.id = id;
        this.keyword = keyword;
        this.date = date;
    }

    public PoliticsHistoryKeyword() {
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
