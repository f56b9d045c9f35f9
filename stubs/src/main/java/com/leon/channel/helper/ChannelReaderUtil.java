// Stand-in for VasDolly's channel reader (com.leon.channel:helper, not served): reads the channel
// that the packaging step writes at the end of the APK's zip comment.
package com.leon.channel.helper;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    /** Ends the comment: [channel bytes][channel length, 2 bytes little-endian][magic]. */
    private static final byte[] MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReaderUtil() {
    }

    /** The APK's channel, or null when it carries none. */
    public static String getChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return null;
        }
        String path = context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long length = file.length();
            if (length < MAGIC.length + 2) {
                return null;
            }
            byte[] tail = new byte[MAGIC.length];
            file.seek(length - MAGIC.length);
            file.readFully(tail);
            for (int i = 0; i < MAGIC.length; i++) {
                if (tail[i] != MAGIC[i]) {
                    return null;
                }
            }
            file.seek(length - MAGIC.length - 2);
            int size = file.read() | (file.read() << 8);
            if (size <= 0 || size > length - MAGIC.length - 2) {
                return null;
            }
            byte[] channel = new byte[size];
            file.seek(length - MAGIC.length - 2 - size);
            file.readFully(channel);
            return new String(channel, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
