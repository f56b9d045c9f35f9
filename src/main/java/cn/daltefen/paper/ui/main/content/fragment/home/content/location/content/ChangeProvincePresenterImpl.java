/*
 * Loads the region list from the cache layer and drives the view through its states: loading on
 * subscribe, then the region list followed by the content state on success, or an error state
 * carrying the Throwable on failure. The subscription is kept in compositeDisposable.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.RegionList;
import cn.daltefen.paper.data.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

class ChangeProvincePresenterImpl extends BasePresenter<ChangeProvinceContract.ChangeProvinceView> implements ChangeProvinceContract.ChangeProvincePresenter {
    ChangeProvincePresenterImpl(ChangeProvinceContract.ChangeProvinceView baseView) {
        super(baseView);
    }

    @Override
    public void start() {
        requestRegions();
    }

    private void requestRegions() {
        cache.getRegionList().subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void onSuccess(BaseInfo baseInfoBaseInfoBean) {
                // The result arrives as BaseInfo and is cast to RegionList.
                handleRegions((RegionList) baseInfoBaseInfoBean);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                runOnView(baseView -> showLoadingState(baseView));
            }

            private void showLoadingState(ChangeProvinceContract.ChangeProvinceView baseView) {
                baseView.switchState(1);
            }

            protected void handleRegions(RegionList regionList) {
                runOnView(baseView -> showRegionsState(regionList, baseView));
            }

            private void showRegionsState(RegionList regionList, ChangeProvinceContract.ChangeProvinceView baseView) {
                baseView.showRegions(regionList);
                // Regions are handed over before the state switch, so the list is built by the
                // time the content shows.
                baseView.switchState(4);
            }

            @Override
            protected void onNetError(Throwable error, boolean isNetError) {
                runOnView(baseView -> showErrorState(isNetError, error, baseView));
            }

            private void showErrorState(boolean isNetError, Throwable error, ChangeProvinceContract.ChangeProvinceView baseView) {
                // Network failures map to 5, which makes the fragment show the error message;
                // other failures map to 2.
                int state = isNetError ? 5 : 2;
                baseView.switchState(state, error);
            }
        });
    }
}
