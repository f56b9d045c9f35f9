package cn.daltefen.paper.event;

/**
 * Groups five nested event types; DialogEvent carries a message, while the other four are empty
 * and signal by type alone.
 */
public interface Events {

    class ShareEvent {

    }

    class DialogEvent {
        public String message;

        public DialogEvent(String message) {
            this.message = message;
        }
    }

    class LoginResultEvent {
    }

    class ImageEvent {

    }

    class VideoEvent {

    }
}
