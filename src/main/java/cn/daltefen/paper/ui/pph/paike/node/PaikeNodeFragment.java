/*
 * Displays one node's content as a refreshable list with caching turned off. newInstance stores
 * the node, two tab flags and a source position in the arguments. readArguments copies them into
 * fields, which the adapter, repository, presenter and refresh header then read. Loaded pages are
 * passed to the big-data reporter, and video play and release events go through a helper that is
 * created when first needed. The fragment registers on the event bus while its page is visible and
 * unregisters when it is hidden.
 */
package cn.daltefen.paper.ui.pph.paike.node;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.sharesdk.ShareStateListener;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.pph.paike.node.adapter.PaikeNodeAdapter;
import cn.daltefen.paper.widget.smartrefresh.header.GrayRefreshViewHeader;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.home.search.content.base.ContentContract;
import cn.daltefen.paper.ui.pph.paike.node.NodeView;

import cn.daltefen.paper.data.helper.EventBusHelper;

import cn.daltefen.paper.ui.pph.paike.node.PaikeNodeRepository;

public class PaikeNodeFragment extends RecyclerFragmentWithBigData<ChannelContList,
        PaikeNodeAdapter, ContentContract, PaikeNodeRepository>
        implements NodeView, ShareStateListener
{

    // 节点
    private NodeObject nodeObject;
    //是否在拼号页面
    private boolean inPphTab;
    // 是否在首页tab
    private boolean inHomeTab = false;
    // 来源页面传入的位置
    private int positionFromFragment = -1;

    private BigDataHelper bigDataHelper;

    /**
     * 获取大数据辅助类
     *
     * @return 返回大数据帮助类
     */
    private BigDataHelper getBigDataHelper()
    {
        if ( bigDataHelper == null )
        {
            bigDataHelper = new BigDataHelper( activity, this, this::isLoggedIn );
        }
        return bigDataHelper;
    }

    private boolean isLoggedIn()
    {
        return userState.isLoggedIn();
    }

    public static PaikeNodeFragment newInstance( NodeObject nodeObject, boolean inPphTab, boolean inHomeTab,
            int positionFromFragment )
    {
        // These keys must match the ones readArguments reads back.
        Bundle args = new Bundle();
        args.putBoolean( "key_paike_node_in_pph_tab", inPphTab );
        args.putParcelable( "key_node_object", nodeObject );
        args.putBoolean( "key_in_home_tab", inHomeTab );
        args.putInt( "KEY_POSITION_FROM_FRAGMENT", positionFromFragment );
        PaikeNodeFragment fragment = new PaikeNodeFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_recycler_top_5dp;
    }

    @Override
    protected boolean isCacheEnabled()
    {
        return false;
    }

    @Override
    protected PaikeNodeAdapter createAdapter( ChannelContList dataObject )
    {
        // inPphTab is passed as the adapter's self-media flag, which decides whether video cards
        // and page info are bound as self-media. No adapter helper is passed.
        PaikeNodeAdapter adapter =
                new PaikeNodeAdapter( getContext(), dataObject, nodeObject, inPphTab, this, null );
        return adapter;
    }

    @Override
    protected PaikeNodeRepository createRepository()
    {
        // The repository gets the same node and tab flag as the adapter.
        PaikeNodeRepository repository = new PaikeNodeRepository( nodeObject, inPphTab );
        return repository;
    }

    @Override
    protected ContentContract createPresenter()
    {
        return new NodeContentPresenter( this, nodeObject );
    }

    public NodeObject getNodeObject()
    {
        return nodeObject;
    }

    @Override
    protected void onDataLoaded( boolean isRefresh, ChannelContList channelContList )
    {
        super.onDataLoaded( isRefresh, channelContList );
        // Reports every page that is loaded, both on refresh and on load-more.
        bigDataReporter.report( channelContList );
    }

    @Override
    public void onDataReceived( ChannelContList dataObject )
    {
        super.onDataReceived( dataObject );
        // Pages from the cache get cache handling. Pages from the network are reported to the
        // big-data reporter here.
        if ( dataObject.isFromCache() )
        {
            //加载缓存数据的处理
            handleCacheData();
        }
        else
        {
            //加载网络数据的处理
            bigDataReporter.report( dataObject );
        }
    }

    @Override
    protected void readArguments( @Nullable Bundle arguments )
    {
        super.readArguments( arguments );
        // The bundle is read through getArguments(), not through the parameter. Without one, the
        // fields keep their defaults: null node, false flags and position -1.
        if ( getArguments() == null )
        {
            return;
        }
        this.nodeObject = getArguments().getParcelable( "key_node_object" );
        this.inPphTab = getArguments().getBoolean( "key_paike_node_in_pph_tab" );
        // The defaults cover bundles that lack these keys.
        this.inHomeTab = getArguments().getBoolean( "key_in_home_tab", false );
        this.positionFromFragment = getArguments().getInt( "KEY_POSITION_FROM_FRAGMENT", -1 );
    }

    @Override
    public void onPageVisible()
    {
        super.onPageVisible();
        // Paired with the unregister in onPageInvisible, so events arrive only while the page is
        // visible.
        EventBusHelper.register( this );
    }

    @Override
    public void refreshAdapterData()
    {
        // The adapter may not exist yet; in that case the refresh is skipped.
        if ( adapter != null )
        {
            adapter.notifyNewAds( data );
        }
    }

    @Override
    public void onPageInvisible()
    {
        super.onPageInvisible();
        EventBusHelper.unregister( this );
    }

    @Override
    public void onVideoPlay( PPVideoView videoView, ContentObject contentObject )
    {
        // Play and release go through the same lazily built helper, so both reach one helper
        // instance.
        getBigDataHelper().onVideoPlay( videoView, contentObject );
    }

    @Override
    public void onVideoRelease()
    {
        getBigDataHelper().onVideoRelease();
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader()
    {
        GrayRefreshViewHeader grayRefreshViewHeader = new GrayRefreshViewHeader( getContext() );
        // Gives the header the source position and home-tab flag read from the arguments.
        grayRefreshViewHeader.setFrameTab( positionFromFragment, inHomeTab );
        return grayRefreshViewHeader;
    }
}
