package cn.daltefen.paper.ui.mine.followfans;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * A user's follows or fans, as the intent extras (key_user_id, key_object_type) ask.
 */
public class FollowFansActivity extends SingleFragmentActivity<FollowFansFragment> {
    @Override
    protected FollowFansFragment createFragment() {
        return FollowFansFragment.newInstance(getIntent());
    }

    @Override
    protected Class<FollowFansFragment> getFragmentClass() {
        return FollowFansFragment.class;
    }
}
