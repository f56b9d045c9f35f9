package cn.daltefen.paper.startup;

import cn.daltefen.paper.app.BaseSpApp;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.log.Logger;
import cn.daltefen.paper.util.PaperCheckUtils;
import io.reactivex.disposables.Disposable;

// HomeFragment: once the home page is created, fetches the start-up (loading page) info and keeps it for the app.
public final class StartupLoader {

    private static volatile StartupLoader instance;

    private Disposable request;

    private StartupLoader() {
    }

    public static StartupLoader getInstance() {
        if (instance == null) {
            synchronized (StartupLoader.class) {
                if (instance == null) {
                    instance = new StartupLoader();
                }
            }
        }
        return instance;
    }

    /** A call while a request is running is ignored; a failed result keeps the stored info. */
    public synchronized void load() {
        if (request != null && !request.isDisposed()) {
            return;
        }
        request = RemoteDataSource.getInstance().getLoading()
                .subscribe(StartupLoader::onLoaded, e -> Logger.e(e));
    }

    private static void onLoaded(WelcomeInfo info) {
        if (PaperCheckUtils.isResultSuccess(info)) {
            BaseSpApp.setWelcomeInfo(info);
        }
    }
}
