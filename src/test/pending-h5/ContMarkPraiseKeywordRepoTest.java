package cn.daltefen.paper.data.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.greendao.entity.ContMarkPraiseKeyword;
import cn.daltefen.paper.data.greendao.repo.BaseDao;
import cn.daltefen.paper.data.greendao.repo.ContMarkPraiseKeywordRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** A praise mark written through its repository is read back from the greenDAO file. */
@RunWith(RobolectricTestRunner.class)
public class ContMarkPraiseKeywordRepoTest {

    @Test
    public void praiseMarkRoundTrip() {
        PaperApp.appContext = RuntimeEnvironment.getApplication();
        BaseDao.init();
        ContMarkPraiseKeywordRepo repo = ContMarkPraiseKeywordRepo.getInstance();

        assertTrue(repo.insert(new ContMarkPraiseKeyword(null, "comment-42", new Date(1000L))));

        List<ContMarkPraiseKeyword> all = repo.loadAll();
        assertEquals(1, all.size());
        assertEquals("comment-42", all.get(0).getKeyword());
        assertEquals(1000L, all.get(0).getDate().getTime());
    }
}
