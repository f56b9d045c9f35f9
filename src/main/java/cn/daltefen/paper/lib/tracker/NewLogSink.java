package cn.daltefen.paper.lib.tracker;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.lib.log.Logger;

/**
 * Where finished log records go: completed with the device and app fields, written to the debug log and
 * kept (the last {@value #CAPACITY}) until they are taken for sending.
 */
public final class NewLogSink {

    static final int CAPACITY = 200;

    private static final ArrayDeque<NewLogObject> PENDING = new ArrayDeque<>();
    private static final Gson GSON = new Gson();

    private NewLogSink() {
    }

    public static void send(NewLogObject log) {
        if (log == null) {
            return;
        }
        LogExtraHelper.fillExtra(log);
        synchronized (PENDING) {
            if (PENDING.size() >= CAPACITY) {
                PENDING.pollFirst();
            }
            PENDING.addLast(log);
        }
        Logger.tag("NewLog").log(GSON.toJson(log));
    }

    /** The records waiting to be sent, oldest first; they are removed. */
    public static List<NewLogObject> drain() {
        synchronized (PENDING) {
            List<NewLogObject> list = new ArrayList<>(PENDING);
            PENDING.clear();
            return list;
        }
    }
}
