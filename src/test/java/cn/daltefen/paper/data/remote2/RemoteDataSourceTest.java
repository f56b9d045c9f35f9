package cn.daltefen.paper.data.remote2;

import static org.junit.Assert.assertEquals;

import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.api2.UrlConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import cn.daltefen.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch call goes to the loading endpoint of the configured server and reads its reply. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourceTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void loadingIsAnsweredByTheServer() throws Exception {
        // the stand-in app server, shared with the start test: the app keeps one server address per process
        StubServer server = StubServer.shared();
        server.clearRequests();
        System.setProperty(UrlConfig.LOCAL_URL_PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        WelcomeInfo info = RemoteDataSource.getInstance().getLoading().blockingFirst();

        assertEquals("1", info.getResultCode());
        assertEquals("3", info.getLoadingInfo().getDisplayTime());
        assertEquals(1, server.requests("clt/jsp/v6/loading.jsp").size());
    }
}
