package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.message.inform.dynamic.MyDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A user's dynamic page (MyDynamicActivity): the user's name from the server and their comment under a
 * news item show. Nothing in the program names this activity, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyDynamicJobTest {

    @Test
    public void userAndCommentShown() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Intent intent = new Intent(main, MyDynamicActivity.class).putExtra("key_mine_user_id", "501");
        Activity dynamic = Robolectric.buildActivity(MyDynamicActivity.class, intent).setup().get();
        View page = dynamic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.texts(page).contains("通勤的小周")
                && StartDriver.texts(page).contains("加开之后早上终于不用挤了"), 8000));
    }
}
