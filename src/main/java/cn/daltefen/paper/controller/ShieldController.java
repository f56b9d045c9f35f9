package cn.daltefen.paper.controller;

import java.util.function.Consumer;

// Serves ShieldManageAdapter: shields or unshields a node; onSuccess gets a Boolean, onError a Throwable.
public interface ShieldController {

    void addShield(String nodeId, String type, Consumer<Object> onSuccess, Consumer<Object> onError);

    void cancelShield(String nodeId, String type, Consumer<Object> onSuccess, Consumer<Object> onError);
}
