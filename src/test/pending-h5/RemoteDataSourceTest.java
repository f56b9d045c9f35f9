package cn.daltefen.paper.data.remote2;

import static org.junit.Assert.assertEquals;

import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.api2.UrlConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch call goes to the loading endpoint of the configured server and reads its reply. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourceTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void loadingIsAnsweredByTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"1\",\"resultMsg\":\"ok\"}"));
        server.start();
        System.setProperty(UrlConfig.LOCAL_URL_PROPERTY, server.url("/").toString());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        WelcomeInfo info = RemoteDataSource.getInstance().getLoading().blockingFirst();

        assertEquals("1", info.getResultCode());
        assertEquals("ok", info.getResultMsg());
        RecordedRequest request = server.takeRequest();
        assertEquals("/clt/jsp/v6/loading.jsp", request.getPath());
    }
}
