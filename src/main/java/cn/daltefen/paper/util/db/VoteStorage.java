package cn.daltefen.paper.util.db;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * The votes the user cast on this device: the option chosen for each vote id, kept in "Vote.prop".
 */
public class VoteStorage {

    private static final VoteStorage INSTANCE = new VoteStorage();

    private VoteStorage() {
    }

    public static VoteStorage getInstance() {
        return INSTANCE;
    }

    /** Whether an option of the vote has been chosen on this device. */
    public boolean hasVoted(String voteId) {
        return !TextUtils.isEmpty(getVotedOptionId(voteId));
    }

    /** Keeps the option chosen for the vote. */
    public void saveVote(String voteId, String optionId) {
        SPUtils.getInstance("Vote.prop").put(voteId, optionId);
    }

    /** The option chosen for the vote, or null. */
    public String getVotedOptionId(String voteId) {
        if (TextUtils.isEmpty(voteId)) {
            return null;
        }
        return SPUtils.getInstance("Vote.prop").getString(voteId, null);
    }
}
