package cn.daltefen.paper.event;

// Events about the user's own posts (LabelDetailFragment takes the sticky PostSuccessEvent after a post is published).
public final class PostEvents {

    private PostEvents() {
    }

    public static class PostSuccessEvent {
    }
}
