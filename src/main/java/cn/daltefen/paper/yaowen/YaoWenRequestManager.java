package cn.daltefen.paper.yaowen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ComponentsObject;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.YaoWenManagerObject;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Serves PrivacySettingActivity, YaoWenManageActivity and the manage footer: the key-news page's
// cards (yaoWenComponents.jsp: fixed, shown and hidden) and its home-page recommend switch. The
// manager page sends addComponent for a tapped shown card, which the server moves to the hidden
// cards, and removeComponent for a tapped hidden card, which it shows again; each answers with the
// cards as they now stand. Requests end with the owner.
public class YaoWenRequestManager {

    private final LifecycleOwner owner;

    public YaoWenRequestManager(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void load(Function1<YaoWenManagerObject, Unit> onSuccess, Function1<Throwable, Unit> onError) {
        request(RemoteDataSource.getInstance().getYaoWenComponents(), onSuccess, onError);
    }

    public void fetchManagerObject(Function1<YaoWenManagerObject, Unit> onSuccess, Function1<Throwable, Unit> onError) {
        request(RemoteDataSource.getInstance().getYaoWenComponents(), onSuccess, onError);
    }

    // onFailure gets the error, whether the server answered, and its answer.
    public void updateSwitch(boolean open, Function1<Boolean, Unit> onSuccess,
                             Function3<Throwable, Boolean, BaseInfo, Unit> onFailure) {
        RemoteDataSource.getInstance().yaoWenRecommendSwitch(open ? "1" : "0")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(info -> {
                    if ("1".equals(info.getResultCode())) {
                        onSuccess.invoke(true);
                    } else {
                        onFailure.invoke(new ApiException(0, info.getResultMsg()), true, info);
                    }
                }, e -> onFailure.invoke(ApiErrorsKt.toApiException(e), false, new BaseInfo()));
    }

    public void addComponent(ComponentsObject item, Function1<YaoWenManagerObject, Unit> onSuccess,
                             Function1<Throwable, Unit> onError) {
        request(RemoteDataSource.getInstance().hideYaoWenComponent(item.getComponentKey()), onSuccess, onError);
    }

    public void removeComponent(ComponentsObject item, Function1<YaoWenManagerObject, Unit> onSuccess,
                                Function1<Throwable, Unit> onError) {
        request(RemoteDataSource.getInstance().showYaoWenComponent(item.getComponentKey()), onSuccess, onError);
    }

    // keys: the fixed cards after the first, in their new order, comma-separated.
    public void saveFixedOrder(String keys, Function1<YaoWenManagerObject, Unit> onSuccess,
                               Function1<Throwable, Unit> onError) {
        request(RemoteDataSource.getInstance().sortYaoWenComponents(keys), onSuccess, onError);
    }

    private void request(Observable<YaoWenManagerInfo> source, Function1<YaoWenManagerObject, Unit> onSuccess,
                         Function1<Throwable, Unit> onError) {
        source.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(info -> {
                    if ("1".equals(info.getResultCode())) {
                        onSuccess.invoke(info.getData());
                    } else {
                        onError.invoke(new ApiException(0, info.getResultMsg()));
                    }
                }, e -> onError.invoke(ApiErrorsKt.toApiException(e)));
    }
}
