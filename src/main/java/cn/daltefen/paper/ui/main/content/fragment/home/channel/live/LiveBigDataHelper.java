/*
 * rows() maps the getLiveChannel result to a flat row list and throws ServerException when the
 * result is not ok or has no data, so loadBodyPage receives it as an error. First load passes 0
 * and refresh passes 1. Both give the empty key that DepthPresenter also uses for a last page, and
 * an empty row list counts as no rows.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live;

import java.util.ArrayList;

import cn.daltefen.network.response.body.HomeLiveChannelBody;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import io.reactivex.Observable;

/**
 * The list presenter of the home live channel (LiveFragment): the channel's page from getLiveChannel by its node id,
 * laid out as the list's rows in page order (main window, lives now on, series, unscheduled series). One page.
 */
public class LiveBigDataHelper extends BodyPagePresenter {

    private final NodeObject node;

    public LiveBigDataHelper(RecyclerContract.RecyclerDataView<?> view, NodeObject node) {
        super(view);
        this.node = node;
    }

    @Override
    protected void loadFirstPage() {
        loadBodyPage(0, rows(), rows -> "", rows -> !rows.isEmpty());
    }

    @Override
    public void refreshData() {
        loadBodyPage(1, rows(), rows -> "", rows -> !rows.isEmpty());
    }

    private Observable<ArrayList<AdInfoHolder>> rows() {
        // A null node sends a null node id.
        return AppConfig.getApi().getLiveChannel(node == null ? null : node.getNodeId()).map(result -> {
            if (!result.isOk() || result.getData() == null) {
                // The numeric code becomes the exception's string code; a non-ok result with code
                // 500 throws with "500" and its desc.
                throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
            }
            HomeLiveChannelBody page = result.getData();
            ArrayList<AdInfoHolder> rows = new ArrayList<>();
            // The two single entries come first and the two lists after, each skipped when null,
            // so the rows keep the page's field order.
            if (page.getLive() != null) {
                rows.add(page.getLive());
            }
            if (page.getLiving() != null) {
                rows.add(page.getLiving());
            }
            if (page.getScheduleList() != null) {
                rows.addAll(page.getScheduleList());
            }
            if (page.getUnScheduleList() != null) {
                rows.addAll(page.getUnScheduleList());
            }
            return rows;
        });
    }
}
