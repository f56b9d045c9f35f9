package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

// Card header roles for the subject detail holders (SubjectDetailCardHeaderVH).
public final class CardHeaders {

    private CardHeaders() {
    }

    // A header holder that names the card section it heads.
    public interface TitleProvider {
        String getTitle();
    }
}
