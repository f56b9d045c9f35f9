/*
 * A pager adapter for a two-tab screen. Position 0 builds the auto-renewal list fragment, and any
 * other position builds the subscription record fragment. FragmentStatePagerAdapter creates each
 * page on demand through getItem, and the titles are string resources read through the application
 * object.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.ui.post.autorenewalmanage.autorenewalmanagecont.AutoRenewalManageContFragment;
import cn.daltefen.paper.ui.post.trading.SubscribeRecordFragment;

import com.calnolor.paper.R;

public class AutoRenewalManageAdapter extends FragmentStatePagerAdapter {
    @Override
    public int getCount() {
        // Must stay in step with getItem and getPageTitle, which both treat every non-zero
        // position as the second page.
        return 2;
    }

    public AutoRenewalManageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return AutoRenewalManageContFragment.newInstance();
        }
        return SubscribeRecordFragment.Companion.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        App app = App.get();
        // Position 0 keeps R.string.M and any other position switches to R.string.Lb. The boxed
        // value is unboxed again for getString.
        Object titleRes = Integer.valueOf(R.string.M);
        if (position != 0) {
            titleRes = Integer.valueOf(R.string.Lb);
        }
        return app.getString(((Number) titleRes).intValue());
    }
}
