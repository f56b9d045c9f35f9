package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.web.smartmedia.SmartMediaAIActivity;
import cn.daltefen.speech.SpeechRecognizer;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AI speech view (the smart-media AI page, which no built page opens yet: started by its class after the start;
 * the Kotlin home's AI float is unopened too): the question held and spoken into its button is recognised by the
 * speech stand-in, shown, and asked; the news the server finds for it show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AiSpeechJobTest {

    @Test
    public void spokenQuestionIsShownAndAnswered() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.startActivity(new Intent(main, SmartMediaAIActivity.class));
        Activity ai = StartDriver.follow(main).get();
        View page = ai.getWindow().getDecorView();
        View button = StartDriver.reachable(page.findViewById(R.id.ai_voice_button), page.findViewById(R.id.ai_voice_button));

        press(button, MotionEvent.ACTION_DOWN);
        SpeechRecognizer.recognise("公交");
        press(button, MotionEvent.ACTION_UP);
        assertTrue(StartDriver.showsText(page, "公交"));

        Activity search = StartDriver.follow(ai).get();
        assertEquals("cn.daltefen.paper.ui.home.search.SearchActivity", search.getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        assertEquals("公交", server.requests("clt/jsp/v6/newsearch.jsp").get(0).params.get("k"));
        View results = search.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(results, "城市公交线路今起调整，早晚高峰加密班次"), 5000));
    }

    private static void press(View button, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, button.getWidth() / 2f, button.getHeight() / 2f, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }
}
