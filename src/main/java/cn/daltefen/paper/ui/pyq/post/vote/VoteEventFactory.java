package cn.daltefen.paper.ui.pyq.post.vote;

import java.util.ArrayList;

/**
 * Makes the EventBus events that pass a vote and a picked location back to the post editor.
 */
public class VoteEventFactory {

    /** The vote as the vote editor left it. */
    public static class AddVoteEvent {
        /** The editor's single-choice flag; the post editor keeps it as its vote type. */
        public final boolean anonymous;
        public final String title;
        public final ArrayList<String> options;

        public AddVoteEvent(boolean anonymous, String title, ArrayList<String> options) {
            this.anonymous = anonymous;
            this.title = title;
            this.options = options;
        }
    }

    /** Asks the post editor to reopen its vote for editing. */
    public static class EditVoteEvent {
    }

    /** Asks the post editor to remove its vote. */
    public static class DeleteVoteEvent {
    }

    /** A picked location, as the text shown for it. */
    public static class Pair {
        public final String first;

        public Pair(String first) {
            this.first = first;
        }
    }

    public AddVoteEvent getAddVoteEvent(boolean isSingle, String title, ArrayList<String> options) {
        return new AddVoteEvent(isSingle, title, options);
    }

    public Pair getLocationClickEvent(String location) {
        return new Pair(location);
    }
}
