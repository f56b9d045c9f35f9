/*
 * Parses an SVGA animation from a URL and hands the result to every callback registered under a
 * key, then forgets those callbacks. Callbacks are collected with addCallback before the result
 * arrives. dispatch takes the key's whole list under the lock and calls each callback outside it:
 * onComplete with the parsed entity, or onError when the URL is malformed or parsing fails. A key
 * with no callbacks at dispatch time drops its result.
 */
package cn.daltefen.paper.svga;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

// HomeFragment's toolbar animation: parses an SVGA file from a URL and hands it to the callbacks
// registered under the same key.
public class SvgaLoader {
    private static final SvgaLoader INSTANCE = new SvgaLoader();
    /**
     * Callbacks waiting for each key's result, guarded by this object's lock; dispatch removes a
     * key's list whole.
     */
    private final Map<String, List<SVGAParser.ParseCompletion>> callbacks = new HashMap<>();

    public static SvgaLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void addCallback(String key, SVGAParser.ParseCompletion callback) {
        List<SVGAParser.ParseCompletion> list = callbacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(key, list);
        }
        // A callback registered twice for one key is kept once, so it is told once.
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    public void load(String url, final String key) {
        URL target;
        try {
            target = new URL(url);
        } catch (Exception e) {
            // A malformed URL fails at once, with no parse started.
            dispatch(key, null);
            return;
        }
        new SVGAParser(ActivityStackManager.getAppContext()).decodeFromURL(target, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                dispatch(key, videoItem);
            }

            @Override
            public void onError() {
                dispatch(key, null);
            }
        });
    }

    private void dispatch(String key, SVGAVideoEntity videoItem) {
        List<SVGAParser.ParseCompletion> list;
        synchronized (this) {
            // Removing rather than reading the list means each registration is told at most once.
            // A callback that registers again while being told lands in a fresh list and waits for
            // the next load.
            List<SVGAParser.ParseCompletion> registered = callbacks.remove(key);
            list = registered == null ? new ArrayList<>() : registered;
        }
        for (SVGAParser.ParseCompletion callback : list) {
            if (videoItem == null) {
                callback.onError();
            } else {
                callback.onComplete(videoItem);
            }
        }
    }
}
