/*
 * Finds which entry of the vote's option list has the id held in askOptionId, then answers three
 * questions from that one lookup: whether any option is picked, whether it is the first, and what
 * its label is.
 */
package cn.daltefen.paper.util;

import android.text.TextUtils;

import java.util.List;

import cn.daltefen.network.response.body.VoteOptionBody;
import cn.daltefen.paper.bean.VoteObjectBody;

// The option the user picked in a vote (askOptionId), as the comment input shows it (NewCommentInputFragment).
public class VoteHelper {

    public static boolean hasSelectedOption(VoteObjectBody vote) {
        return selectedIndex(vote) >= 0;
    }

    public static boolean isFirstOptionSelected(VoteObjectBody vote) {
        return selectedIndex(vote) == 0;
    }

    public static String getSelectedOptionText(VoteObjectBody vote) {
        int index = selectedIndex(vote);
        if (index < 0) {
            return "";
        }
        VoteOptionBody option = vote.getOptionList().get(index);
        // The option's name is used when present; an empty name falls back to optionName.
        return TextUtils.isEmpty(option.getName()) ? option.getOptionName() : option.getName();
    }

    private static int selectedIndex(VoteObjectBody vote) {
        // A null vote, an empty askOptionId or a null list all give -1, so callers get false or ""
        // instead of an exception.
        if (vote == null || TextUtils.isEmpty(vote.getAskOptionId()) || vote.getOptionList() == null) {
            return -1;
        }
        List<VoteOptionBody> options = vote.getOptionList();
        for (int i = 0; i < options.size(); i++) {
            if (vote.getAskOptionId().equals(options.get(i).getOptionId())) {
                return i;
            }
        }
        return -1;
    }
}
