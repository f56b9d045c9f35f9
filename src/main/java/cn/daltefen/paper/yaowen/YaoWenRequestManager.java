package cn.daltefen.paper.yaowen;

import androidx.lifecycle.LifecycleOwner;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.YaoWenManagerObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Serves PrivacySettingActivity, YaoWenManageActivity and the manage footer. PaperApiService has no
// headline components or recommend switch path, so every request ends in the caller's error callback.
public class YaoWenRequestManager {

    // The owner is taken for the callers' sake; no request outlives it here.
    public YaoWenRequestManager(LifecycleOwner owner) {
    }

    private static Throwable noService() {
        return new UnsupportedOperationException("components service unavailable");
    }

    public void load(Function1<YaoWenManagerObject, Unit> onSuccess, Function1<Throwable, Unit> onError) {
        onError.invoke(noService());
    }

    public void fetchManagerObject(Function1<YaoWenManagerObject, Unit> onSuccess, Function1<Throwable, Unit> onError) {
        onError.invoke(noService());
    }

    // onFailure gets the error, whether the server answered, and its answer (empty here).
    public void updateSwitch(boolean open, Function1<Boolean, Unit> onSuccess,
                             Function3<Throwable, Boolean, BaseInfo, Unit> onFailure) {
        onFailure.invoke(noService(), false, new BaseInfo());
    }

    public void addComponent(ComponentsObject item, Function1<YaoWenManagerObject, Unit> onSuccess,
                             Function1<Throwable, Unit> onError) {
        onError.invoke(noService());
    }

    public void removeComponent(ComponentsObject item, Function1<YaoWenManagerObject, Unit> onSuccess,
                                Function1<Throwable, Unit> onError) {
        onError.invoke(noService());
    }

    public void saveFixedOrder(String keys, Function1<YaoWenManagerObject, Unit> onSuccess,
                               Function1<Throwable, Unit> onError) {
        onError.invoke(noService());
    }
}
