/*
 * Loads the subscribed sections for the subscribe screen. loadNodes asks BannerOrderManager to
 * refresh its ordered ids and hands the AllNodes result to the view's showNodes through runOnView.
 * On a network error, the view gets an empty list instead.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * 获取已订阅栏目
 */
public class SubscribePresenter extends BasePresenter<SubscribeContract.View2> implements SubscribeContract.Presenter {
    public SubscribePresenter(SubscribeContract.View2 view) {
        super(view);
    }

    public void loadNodes() {
        BannerOrderManager.getInstance().refreshOrderedIds().subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                // Keeping the subscription in compositeDisposable ties the request to this
                // presenter, so the presenter's dispose can end it.
                SubscribePresenter.this.compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(final BaseInfo baseInfo) {
                // The result is cast to AllNodes, so refreshOrderedIds must deliver that type
                // here.
                AllNodes allNodes = (AllNodes) baseInfo;
                handleNodes(allNodes);
            }

            private static void deliverNodes(AllNodes allNodes, SubscribeContract.View2 view2) {
                view2.showNodes(allNodes.getNodeList());
            }

            protected void handleNodes(AllNodes allNodes) {
                SubscribePresenter.this.runOnView(view -> deliverNodes(allNodes, view));

            }

            private static void deliverEmpty(SubscribeContract.View2 view2) {
                view2.showNodes(new ArrayList<>());
            }

            @Override
            protected void onNetError(final Throwable e, final boolean isNetError) {
                // Only network failures clear the list; other errors leave the view showing what
                // it already had.
                if (isNetError) {
                    SubscribePresenter.this.runOnView(view -> deliverEmpty(view));
                }

            }
        });
    }

}
