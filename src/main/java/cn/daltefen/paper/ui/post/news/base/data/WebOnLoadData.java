/*
 * Plain holder pairing the user's stored vote choices with the full vote data;
 * DetailHtmlBuilder.buildVoteJson fills it and serializes it with Gson, so the field names become
 * the JSON keys.
 */
package cn.daltefen.paper.ui.post.news.base.data;

import cn.daltefen.paper.bean.VoteObject;

import java.util.ArrayList;

public class WebOnLoadData {

    /**
     * 包含各个op的结果
     */
    private ArrayList<VoteOptionBean> votedList;
    /**
     * 所有的投票信息
     */
    private ArrayList<VoteObject> allVoteInfo;


    public ArrayList<VoteOptionBean> getVotedList() {
        return votedList;
    }

    public void setVotedList(ArrayList<VoteOptionBean> votedList) {
        this.votedList = votedList;
    }

    public ArrayList<VoteObject> getAllVoteInfo() {
        return allVoteInfo;
    }

    public void setAllVoteInfo(ArrayList<VoteObject> allVoteInfo) {
        this.allVoteInfo = allVoteInfo;
    }
}
