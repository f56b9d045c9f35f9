package cn.daltefen.paper.event;

import androidx.core.util.Consumer;

// Serves SearchFeedbackCommentFragment: a feedback text to send for a search tab; the sender
// gets the server's answer back through the callback.
public class SearchFeedbackEvent {

    public final String content;
    public final String searchType;
    public final Consumer<Object> callback;

    public SearchFeedbackEvent(String content, String searchType, Consumer<Object> callback) {
        this.content = content;
        this.searchType = searchType;
        this.callback = callback;
    }
}
