package cn.daltefen.paper.ui.mine.setting;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.data.greendao.helper.DaoHelper;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.ToastUtils;

import io.a.q;
import io.a.s;
import io.a.t;

import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View2 view2) {
        super(view2);
    }

    @Override
    public void logOut(Map<String, String> extraParams) {
        cache.logOut(extraParams).a(new BaseObserver<BaseInfo>() {

            @Override
            protected void handleSubscribe(io.a.b.b_2 d) {
                compositeDisposable.a(d);
                addAttachment(BaseView2::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                UserManager.logout();
                addAttachment(SettingContract.View2::dispose);
            }

            @Override
            protected void onNetError(final Throwable e, final boolean isServer) {
                addAttachment(view2 -> {
                    view2.showPromptMsg(isServer ? e.getMessage() : getString(R.string.network_error));
                });
            }

            @Override
            protected void onFinish() {
                addAttachment(BaseView2::hideLoadingDialog);
            }
        });
    }

    @Override
    public void clearCache() {
        q.a((t<String>) emitter -> {
            try {
                CacheFiles.clearAllCache();
                DaoHelper.getInstance().clearCache();
            } catch (Exception e) {
                if (!emitter.b()) {
                    throw new Exception(e.getMessage());
                }
                emitter.a("");
            }
            emitter.a("");
        }).b(io.a.h.a_2.b()).a(io.a.a.b.a_2.a()).a(new s<String>() {

            @Override
            public void a(io.a.b.b_2 d) {
                compositeDisposable.a(d);
                addAttachment(BaseView2::showLoadingDialog);
            }

            @Override
            public void a(String o) {
                compositeDisposable.c();
                addAttachment(BaseView2::hideLoadingDialog);
                addAttachment(SettingContract.View2::getCompositeDisposable);
            }

            @Override
            public void a(Throwable e) {
                compositeDisposable.c();
                addAttachment(BaseView2::hideLoadingDialog);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
