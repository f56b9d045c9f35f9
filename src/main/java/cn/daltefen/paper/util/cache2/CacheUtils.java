package cn.daltefen.paper.util.cache2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * A folder of cached files, one per key: the file of a key is named from the MD5 of the key (plus an
 * optional suffix such as ".jpg"), so any string, a URL too, can be a key. getFile gives the place
 * of a key whether or not it is cached yet; putFile copies a file there.
 */
public final class CacheUtils {

    private static final Map<String, CacheUtils> INSTANCES = new HashMap<>();

    private final File dir;

    private CacheUtils(File dir) {
        this.dir = dir;
    }

    /** One instance per folder; the folder is made when needed. */
    public static CacheUtils getInstance(File dir) {
        synchronized (INSTANCES) {
            String path = dir.getAbsolutePath();
            CacheUtils cache = INSTANCES.get(path);
            if (cache == null) {
                cache = new CacheUtils(dir);
                INSTANCES.put(path, cache);
            }
            return cache;
        }
    }

    public File getFile(String key) {
        return getFile(key, "");
    }

    public File getFile(String key, String suffix) {
        return new File(dir, md5(key) + (suffix == null ? "" : suffix));
    }

    /** Copies src into the cache under key; false when src is missing or the copy fails. */
    public boolean putFile(String key, File src) {
        return putFile(key, "", src);
    }

    public boolean putFile(String key, String suffix, File src) {
        if (src == null || !src.isFile()) {
            return false;
        }
        File dest = getFile(key, suffix);
        if (src.getAbsoluteFile().equals(dest.getAbsoluteFile())) {
            return true;
        }
        try (InputStream in = new FileInputStream(src)) {
            return write(dest, in);
        } catch (IOException e) {
            return false;
        }
    }

    /** Stores value as UTF-8 text under key. */
    public boolean put(String key, String value) {
        if (value == null) {
            return getFile(key).delete();
        }
        try (InputStream in = new java.io.ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8))) {
            return write(getFile(key), in);
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes to a temporary file first, so a reader never sees half a file. */
    private boolean write(File dest, InputStream in) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(dir, dest.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        if (dest.exists() && !dest.delete()) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(dest);
    }

    public static String md5(String key) {
        String text = key == null ? "" : key;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
