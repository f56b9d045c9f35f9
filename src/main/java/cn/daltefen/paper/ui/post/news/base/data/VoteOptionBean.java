package cn.daltefen.paper.ui.post.news.base.data;

/** A vote choice as the article page reports it: the vote and the chosen option. */
public class VoteOptionBean {

    private String vote_id;
    private String option_id;

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }
}
