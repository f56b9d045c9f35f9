/*
 * Builds the summary line of a topic from its status and its reply counts. An active prefix is
 * optional and is followed by the total, then the replied count, each with its string resource.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.util;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

public class TopicQaTextUtil {
    /**
     * Returns an empty string when the item has no topic info, and otherwise the prefix, the total
     * and the replied count.
     */
    public static String getTopicSummary(Context context, RecommendQaCont cont) {
        TopicInfo topic = cont.getTopicInfo();
        if (topic == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(topic.getStatus())) {
            // Statuses "0", "2" and "3" add no prefix; any other non-empty status adds the doing
            // string and "·", unless PaperCheckUtils.hasNoReplies says otherwise.
            switch (topic.getStatus()) {
                case "0":
                case "2":
                case "3":
                    break;

                default: // 进行中
                    if (!PaperCheckUtils.hasNoReplies(topic)) {
                        sb.append(context.getString(R.string.qa_topic_doing)).append("·");
                    }
                    break;
            }
        }
        // The first figure combines the NumberParser.parse results of the replied and waiting
        // counts with +, while the replied count after "·" is appended as the raw getReplyedNum
        // value.
        return sb.append(NumberParser.parse(topic.getReplyedNum()) +
                        NumberParser.parse(topic.getWaitReplyNum()))
                .append(context.getString(R.string.topic_qa_total_num_str))
                .append("·")
                .append(topic.getReplyedNum())
                .append(context.getString(R.string.topic_qa_reply_num_str))
                .toString();
    }
}
