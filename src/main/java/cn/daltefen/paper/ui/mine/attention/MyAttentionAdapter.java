/*
 * Supplies the pages of the attention screen. Tab titles come from one of two string arrays,
 * chosen by showUpdate, so the array order decides the tab order. Each page is built by matching
 * its title text. The adapter also remembers the page that is currently primary, so that
 * reselecting a tab can signal that page.
 */
package cn.daltefen.paper.ui.mine.attention;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.common.CommonFragment;
import cn.daltefen.paper.ui.mine.attention.column.ColumnFragment;
import cn.daltefen.paper.ui.mine.attention.course.CourseFragment;
import cn.daltefen.paper.ui.mine.attention.label.LabelFragment;
import cn.daltefen.paper.ui.mine.attention.pengPaiHao.PengPaiHaoFragment;
import cn.daltefen.paper.ui.mine.attention.subject.SubjectFragment;
import cn.daltefen.paper.ui.mine.attention.topic.TopicFragment;
import cn.daltefen.paper.ui.mine.attention.user.UserFragment;

import java.util.Arrays;
import java.util.List;

public class MyAttentionAdapter extends SafeFragmentStatePagerAdapter {

    /**
     * Set once in the constructor; getCount, getPageTitle and indexOfTitle all read it.
     */
    private List<String> titles;

    private boolean showUpdate;

    public MyAttentionAdapter(FragmentManager fm, boolean showUpdate) {
        super(fm);
        this.titles = Arrays.asList(PaperApp.appContext.getResources().getStringArray(
                showUpdate ? R.array.attention_update : R.array.my_attention));
        this.showUpdate = showUpdate;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are chosen by title text, not by position, so either array works as long as its
        // entries use these exact titles. An unknown title gets a CommonFragment built with an
        // empty string.
        switch (String.valueOf(getPageTitle(position))) {
            case "用户":
                return UserFragment.newInstance();
            case "栏目":
                return ColumnFragment.newInstance(showUpdate);
            case "标签":
                return LabelFragment.newInstance(showUpdate);
            case "专题":
                return SubjectFragment.newInstance(showUpdate);
            case "课程":
                return CourseFragment.newInstance(showUpdate);
            case "澎湃号":
                return PengPaiHaoFragment.newInstance(showUpdate);
            case "问吧":
                return TopicFragment.newInstance();
            default:
                return CommonFragment.newInstance("");
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Set in setPrimaryItem and null until the first call. A page that does not implement
     * PageStateListener leaves the previous value in place.
     */
    protected PageStateListener currentPage;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof PageStateListener) {
            currentPage = (PageStateListener) object;
        }
    }

    public void refreshCurrentPage(){
        if (currentPage != null){
            // Refreshing is signalled by calling onHide on the current page.
            currentPage.onHide();
        }
    }

    public int indexOfTitle(String title) {
        // Returns -1 when the title is not in the array this adapter loaded.
        return titles.indexOf(title);
    }

}
