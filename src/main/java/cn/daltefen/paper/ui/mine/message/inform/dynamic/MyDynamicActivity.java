/*
 * Opens MyDynamicFragment built from two intent string extras, the user id and cid; an extra the
 * intent lacks is passed on as null, and getFragmentClass names the same fragment class.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class MyDynamicActivity extends SingleFragmentActivity {

    protected BaseFragment instantiateFragment() {
        return createFragment();
    }

    protected MyDynamicFragment createFragment() {
        return MyDynamicFragment.newInstance(getIntent().getStringExtra("key_mine_user_id"),
                getIntent().getStringExtra("key_mine_cid"));
    }

    @Override
    protected Class<MyDynamicFragment> getFragmentClass() {
        return MyDynamicFragment.class;
    }
}
