package cn.daltefen.paper.util;

import java.util.regex.Pattern;

// Serves the media-account application form (PengPaiHaoApplyFragment): its optional WeChat contact.
public final class InputUtils {

    /** A WeChat id: 6 to 20 letters, digits, '_' or '-', starting with a letter. */
    private static final Pattern WE_CHAT = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");

    private InputUtils() {
    }

    public static boolean isWeChat(String text) {
        return text != null && WE_CHAT.matcher(text).matches();
    }
}
