/*
 * Builds the message centre from fragment_message_notification. bindView looks up the pager, tab
 * strip and title, and initViews, which relies on those lookups having run, sets the title and
 * attaches a two-page pager. The tabs take their labels from the same titles array that sets the
 * page count.
 */
package cn.daltefen.paper.ui.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.message.inform.InformFragment;
import cn.daltefen.paper.ui.mine.message.letter.PersonalLetterFragment;

import com.bribetec.exttablayout.widget.TabLayout;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Message centre: an inform tab (questions, replies, push messages) and a personal-letter tab.
 * Pages opened from a tab, such as a letter thread, are started on top of this page.
 */
public class MessageNotificationFragment extends MineBaseFragment {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public TextView mTitle;

    public static MessageNotificationFragment newInstance(Intent intent) {
        MessageNotificationFragment fragment = new MessageNotificationFragment();
        // An intent without extras still gives the fragment an empty Bundle, so getArguments is
        // not null for this page.
        fragment.setArguments(intent.getExtras() != null ? intent.getExtras() : new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_notification;
    }

    @Override
    public void bindView(android.view.View view) {
        super.bindView(view);
        mViewPager = view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mTitle = view.findViewById(R.id.title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.message_notification);
        final String[] titles = {getString(R.string.inform), getString(R.string.personal_letter)};
        // The child fragment manager is used because the pages live inside this fragment. The
        // state adapter removes pages that leave the pager's retained range while keeping their
        // saved state, and the behaviour flag makes pages get setUserVisibleHint calls when the
        // tab changes.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position but 0 gives the letter page. getCount limits positions to 0 and 1,
                // so titles and this choice must change together when a tab is added.
                return position == 0 ? InformFragment.newInstance() : PersonalLetterFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /** Opens a page from one of the tabs on top of the message centre. */
    public void addFragment(ISupportFragment fragment) {
        start(fragment);
    }
}
