/*
 * Loads the mall rule through cache.getMallRule and turns each stage into a view update.
 * Subscribing shows state 1, and success shows the rule and then state 4. A failure shows state 5
 * for network errors or state 2 otherwise, and passes the Throwable along. View updates go through
 * addAttachment as actions that take the view, and the subscription is added to
 * compositeDisposable.
 */
package cn.daltefen.paper.ui.mine.seashell.rule;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ShopRule;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

public class ShopRulePresenter extends BasePresenter<ShopRuleContract.ShopRuleView> implements ShopRuleContract.ShopRulePresenterApi {

    public ShopRulePresenter(ShopRuleContract.ShopRuleView publicWelfareView) {
        super(publicWelfareView);
    }

    public void loadRule() {
        cache.getMallRule().subscribe(new BaseObserver() {

            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                // Needs getMallRule to emit a ShopRule, because the BaseInfo is cast without a
                // check.
                ShopRule shopRule = (ShopRule) baseInfo;
                showRule(shopRule);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                // Keeps the subscription with the presenter's other disposables, so it is tracked
                // along with them.
                compositeDisposable.add(d);
                addAttachment(ShopRulePresenter::showLoadingState);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetWorkError) {
                addAttachment(v -> ShopRulePresenter.showErrorState(isNetWorkError, e, v));
            }

            protected void showRule(ShopRule shopRule) {
                addAttachment(v -> ShopRulePresenter.showRuleState(shopRule, v));
            }

        });
    }

    private static void showLoadingState(ShopRuleContract.ShopRuleView v) {
        v.switchState(1);
    }

    private static void showRuleState(ShopRule shopRule, ShopRuleContract.ShopRuleView v) {
        // The rule text is set before the content state is switched in.
        v.showRule(shopRule);
        v.switchState(4);
    }

    private static void showErrorState(boolean isNetWorkError, Throwable th, ShopRuleContract.ShopRuleView v) {
        v.switchState(isNetWorkError ? 5 : 2, th);
    }

}
