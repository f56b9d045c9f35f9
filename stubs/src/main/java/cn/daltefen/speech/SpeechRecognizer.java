// Stands in for the speech-recognition SDK behind the AI voice input (the microphone and the vendor's recognition
// service; the app reached it under obfuscated names, no registry serves it): a session is started, then stopped
// (its recognised text handed to the listener) or cancelled. What the user says is handed in by recognise().
package cn.daltefen.speech;

public final class SpeechRecognizer {

    public interface Listener {
        void onResult(String text, boolean isLast);

        void onError(int code);
    }

    public static final int ERROR_NO_SPEECH = 1;

    private static String heard;

    private final Listener listener;
    private boolean listening;

    public SpeechRecognizer(Listener listener) {
        this.listener = listener;
    }

    /** What the microphone hears next (a test's hook). */
    public static synchronized void recognise(String phrase) {
        heard = phrase;
    }

    public void startListening() {
        listening = true;
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        String text;
        synchronized (SpeechRecognizer.class) {
            text = heard;
            heard = null;
        }
        if (text == null || text.isEmpty()) {
            listener.onError(ERROR_NO_SPEECH);
        } else {
            listener.onResult(text, true);
        }
    }

    public void cancel() {
        listening = false;
    }
}
