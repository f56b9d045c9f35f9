package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A gov account's page, opened from a question asked to it (the question page's button to the account,
 * PageJumper.jumpToGovUnity): the account's name and introduction, its answered questions in the first tab, and its
 * matrix (the accounts under it) from the matrix button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovUnityJobTest {

    @Test
    public void questionPageOpensTheAccountsPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PageJumper.openQuestionDetail("9301");
        Activity question = StartDriver.follow(main).get();
        View questionScreen = question.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(questionScreen, "滨江大道晚高峰常年拥堵，能否增设一条公交专用道？"), 8000));

        Activity gov = StartDriver.tapAndFollow(question, R.id.bt_enter_gov).get();
        assertEquals("cn.daltefen.paper.ui.politics.unity.GovUnityActivity", gov.getClass().getName());
        View page = gov.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "滨江交通")
                && StartDriver.showsText(page, "负责滨江区道路交通、公交线路与停车管理。"), 8000));
        assertEquals("8801", server.requests("clt/jsp/v6/govContList.jsp").get(0).params.get("govId"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "滨江大道晚高峰常年拥堵，能否增设一条公交专用道？"), 8000));

        // the account's matrix button opens its matrix: the matrix's title and its accounts
        Activity matrix = StartDriver.tapAndFollow(gov, R.id.layout_matrix).get();
        View matrixPage = matrix.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(matrixPage, "滨江交通矩阵")
                && StartDriver.showsText(matrixPage, "滨江公交") && StartDriver.showsText(matrixPage, "滨江区公共停车场与路边泊位信息"), 8000));
        assertEquals("8801", server.requests("clt/jsp/v6/pph_gov_matrix.jsp").get(0).params.get("uid"));
    }
}
