package cn.daltefen.paper.cardtype;

import cn.daltefen.network.response.body.PersonalHomeChildBody;

// Serves ChildPersonalContAdapter: the view type of a personal home row.
public class CardTypeHelper {

    // An interaction card gives its card mode; a content card alone is shown by the 101 holder.
    public static int getCardType(PersonalHomeChildBody data) {
        if (data == null) {
            return -1;
        }
        if (data.getInteractionCard() != null) {
            return data.getInteractionCard().getCardMode();
        }
        return data.getContentCard() != null ? 101 : -1;
    }
}
