/*
 * Reads and updates vote objects. Type "1" marks single choice and "2" multiple choice, option
 * type 2 marks a text option, and KeyValueCache maps a vote id to the option id that was chosen.
 * The type checks accept null, but isFirstOptionSelected and getSelectedOptionName need a non-null
 * vote. markVotedLocally writes counts only when needsFirstVote holds.
 */
package cn.daltefen.paper.util.ui;

import cn.daltefen.network.response.body.VoteOptionBody;
import android.text.TextUtils;

import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.util.cache.KeyValueCache;

import java.util.ArrayList;
import java.util.Iterator;

public class VoteUtils {
    // A standpoint (pk) vote is single choice; a general vote is multiple choice.
    public static boolean isStandpointVote(VoteObject voteObject) {
        return isSingleChoice(voteObject);
    }

    public static boolean isGeneralVote(VoteObject voteObject) {
        return isMultipleChoice(voteObject);
    }

    public static boolean isSingleChoice(VoteObject voteObject) {
        return voteObject != null && TextUtils.equals(voteObject.getType(), "1");
    }

    // A two-sided (standpoint) vote as the comment input holds it: type "1", as isSingleChoice.
    public static boolean isTwoSided(cn.daltefen.paper.bean.VoteObjectBody voteObject) {
        return voteObject != null && TextUtils.equals(voteObject.getType(), "1");
    }

    public static boolean isMultipleChoice(VoteObject voteObject) {
        return voteObject != null && TextUtils.equals(voteObject.getType(), "2");
    }

    public static boolean isFirstOptionSelected(VoteObject voteObject) {
        // getVoteId is called before any check, so the vote must be non-null. The result is false
        // unless a choice is cached, the vote is single choice, and the cached id equals the first
        // option's id.
        if (KeyValueCache.contains(voteObject.getVoteId()) && isSingleChoice(voteObject)) {
            ArrayList<VoteOptionObject> optionList = voteObject.getOptionList();
            if (optionList != null && !optionList.isEmpty()) {
                return TextUtils.equals(optionList.get(0).getOptionId(), KeyValueCache.get(voteObject.getVoteId()));
            }
            return false;
        }
        return false;
    }

    public static String getSelectedOptionName(VoteObject voteObject) {
        if (KeyValueCache.contains(voteObject.getVoteId())) {
            ArrayList<VoteOptionObject> optionList = voteObject.getOptionList();
            String selectedOptionId = KeyValueCache.get(voteObject.getVoteId());
            // The option list must be non-null whenever a choice is cached. Returns the first
            // option whose id matches, or an empty string.
            Iterator<VoteOptionObject> it = optionList.iterator();
            while (it.hasNext()) {
                VoteOptionObject next = it.next();
                if (TextUtils.equals(next.getOptionId(), selectedOptionId)) {
                    return next.getName();
                }
            }
            return "";
        }
        return "";
    }

    // The comment rows pick the red "voted" mark for the same options isTextOption names.
    public static boolean isVoted(VoteOptionObject voteOptionObject) {
        return isTextOption(voteOptionObject);
    }

    // The same mark for a comment's option as the comment holder (NewCommentViewHolder) binds it.
    public static boolean isSelected(VoteOptionBody voteOptionBody) {
        // Compares an int option type, unlike isTextOption, which compares the string "2".
        return voteOptionBody != null && voteOptionBody.getOptionType() == 2;
    }

    public static boolean isTextOption(VoteOptionObject voteOptionObject) {
        return voteOptionObject != null && TextUtils.equals(voteOptionObject.getOptionType(), "2");
    }

    public static boolean needsFirstVote(VoteObject voteObject) {
        // True only when a choice is cached and the vote count is empty or "0".
        return voteObject != null && KeyValueCache.contains(voteObject.getVoteId()) && (TextUtils.isEmpty(voteObject.getVoteNum()) || TextUtils.equals("0", voteObject.getVoteNum()));
    }

    public static void markVotedLocally(VoteObject voteObject) {
        if (needsFirstVote(voteObject)) {
            // Sets the total and the chosen option's count to "1". Other options keep their
            // counts, and null entries are skipped.
            voteObject.setVoteNum("1");
            Iterator<VoteOptionObject> it = voteObject.getOptionList().iterator();
            while (it.hasNext()) {
                VoteOptionObject next = it.next();
                if (next != null && TextUtils.equals(KeyValueCache.get(voteObject.getVoteId()), next.getOptionId())) {
                    next.setVoteCount("1");
                }
            }
        }
    }
}
