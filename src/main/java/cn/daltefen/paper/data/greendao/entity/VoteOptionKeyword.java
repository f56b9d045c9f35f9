/*
 * Plain holder for one row of vote_option. The id starts null and is set by the DAO after insert.
 * Two required strings, voteId and optionId, form a pair the table allows only once. An optional
 * Date is stored as epoch milliseconds.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Date;

/**
 * 投票选项id-查询实体
 */
public class VoteOptionKeyword {

    private Long id;
    /**
     * This field and optionId are Strings bound with bindString, so a null in either makes the DAO
     * throw on insert or update.
     */
    private String voteId;
    private String optionId;
    private Date date;

    public VoteOptionKeyword(Long id, String voteId, String optionId, Date date) {
        this.id = id;
        this.voteId = voteId;
        this.optionId = optionId;
        this.date = date;
    }

    public VoteOptionKeyword() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
