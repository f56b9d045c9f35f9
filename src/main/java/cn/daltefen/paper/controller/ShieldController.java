package cn.daltefen.paper.controller;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Serves ShieldManageAdapter and its header: shields or unshields a node (onSuccess gets whether the
// server agreed, a Boolean; onError a Throwable), and turns the pph dislike switch on or off.
public interface ShieldController {

    void addShield(String nodeId, String type, Consumer<Object> onSuccess, Consumer<Object> onError);

    void cancelShield(String nodeId, String type, Consumer<Object> onSuccess, Consumer<Object> onError);

    void changeSwitch(boolean open, Function1<Boolean, Unit> onSuccess, Function1<Throwable, Unit> onError);
}
