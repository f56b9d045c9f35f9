package cn.daltefen.paper.lib.audio.receiver;

/** The messages HeadsetButtonReceiver hands its handler for headset keys and unplugging. */
final class AudioMessage {

    /** A single press of the headset button. */
    static final int CLICK = 1;
    static final int NEXT = 2;
    static final int PREVIOUS = 3;
    static final int PAUSE = 4;
    static final int PLAY = 5;

    private AudioMessage() {
    }
}
