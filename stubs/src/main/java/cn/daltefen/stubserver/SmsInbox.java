package cn.daltefen.stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the SMS gateway of the app's server: the verification codes the stand-in server sends
 * (getVerCode.msp) land here, by phone number, where a test reads them as the phone would receive them.
 */
public final class SmsInbox {

    private static final Map<String, String> LAST_CODE = new ConcurrentHashMap<>();

    private SmsInbox() {
    }

    /** The last code sent to the phone number, or null if none was sent. */
    public static String lastCode(String phone) {
        return phone == null ? null : LAST_CODE.get(phone);
    }

    static void send(String phone, String code) {
        LAST_CODE.put(phone, code);
    }
}
