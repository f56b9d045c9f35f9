/*
 * Builds the rows of a content list from a ChannelContList, choosing one of four card layouts for
 * each entry. getItemViewType turns each entry's card mode into an item type and stores it on the
 * entry. onCreateViewHolder builds the matching holder for that type, and bindItem reads the
 * stored type back to cast the holder and fill it. setData replaces the list and appendData
 * extends it, and both skip null or empty input.
 */
package cn.daltefen.paper.ui.post.subject.more.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.sharesdk.ShareStateListener;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonCard.CommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.VideoContNewHolder;
import cn.daltefen.paper.ui.pph.paike.node.adapter.holder.PaikeNodeVideoHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class SubjectMoreContAdapter extends RecyclerAdapter<ChannelContList>
{
    /**
     * Null when the constructor gets no list; getItemCount then reports 0, so no position is ever
     * looked up in it.
     */
    protected ArrayList<ListContObject> contList;
    /**
     * Passed to the card and self-media holders so a card can be bound with its node context.
     */
    public NodeObject nodeObject;
    ShareStateListener listener;

    public SubjectMoreContAdapter( Context context, ChannelContList channelContList, NodeObject nodeObject, ShareStateListener listener )
    {
        super( context );
        this.nodeObject = nodeObject;
        contList = channelContList != null ? channelContList.getContList() : null;
        this.listener = listener;
    }

    /**
     * Compares the position with the list size, e.g. with 5 entries only position 4 gives true;
     * the video holder receives this flag.
     */
    private boolean isLastItem( int position )
    {
        return position + 1 == contList.size();
    }

    @Override
    public void bindItem( RecyclerView.ViewHolder holder, int position )
    {
        ListContObject contObject = contList.get( position );
        int itemType = contObject.getItemType();

        switch ( itemType )
        {
            //视频
            case 134:
                VideoContNewHolder videoHolder = ( VideoContNewHolder ) holder;
                videoHolder.bindVideo( contObject, false, true, false, true, false, true,
                        isLastItem( position ), listener );
                break;
            case 101:
                CommonViewHolder cardViewHolder = ( CommonViewHolder ) holder;
                // The card and self-media holders get the whole list as well as the entry at this
                // position.
                cardViewHolder.bindCard( context, nodeObject, contList, contList.get( position ), -1, false );
                break;
            case 40:
                PengPaiHaoCommonViewHolder pygHolder = ( PengPaiHaoCommonViewHolder ) holder;
                pygHolder.bindCont( context, nodeObject, contList, contList.get( position ) );
                break;
            case 21:
                PaikeNodeVideoHolder paikeNodeVideoHolder = ( PaikeNodeVideoHolder ) holder;
                paikeNodeVideoHolder.bind( contObject, false, true, listener );
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        return contList == null || contList.isEmpty() ? 0 : contList.size();
    }

    @Override
    public int getItemViewType( int position )
    {
        ListContObject contObject = contList.get( position );
        String cardMode = contObject.getCardMode();
        if ( contObject.getItemType() != 0 ) return contObject.getItemType();

        // Without a card mode the entry gets type 0 and is shown with the unknown-card layout.
        if ( TextUtils.isEmpty( cardMode ) ) return 0;

        int itemType = 0;
        // Each known card mode string maps to the same number as an int, e.g. "134" gives 134. Any
        // other string leaves 0.
        switch ( cardMode )
        {
            case "134":
                itemType = 134;
                break;
            case "21":
                itemType = 21;
                break;
            case "101":
                itemType = 101;
                break;
            case "40":
                itemType = 40;
                break;
            default:
                break;
        }
        // Storing 0 for an unknown mode means the next call checks the card mode again.
        contObject.setItemType( itemType );
        return itemType;
    }

    @Override
    public void appendData( ChannelContList channelContList )
    {
        if ( channelContList != null )
        {
            ArrayList<ListContObject> contList = channelContList.getContList();
            // Null or empty pages add nothing. The list is created on the first page that has
            // entries.
            if ( contList != null && !contList.isEmpty() )
            {
                if ( this.contList == null ) this.contList = new ArrayList<>();
                this.contList.addAll( contList );
            }
        }
    }

    @Override
    public void setData( ChannelContList channelContList )
    {
        if ( channelContList != null )
        {
            ArrayList<ListContObject> contList = channelContList.getContList();
            // Only a non-empty list replaces the current one, so null or empty input keeps the
            // entries already shown.
            if ( contList != null && !contList.isEmpty() )
            {
                this.contList = contList;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        switch ( viewType )
        {
            case 101:
                return new CommonViewHolder( inflater.inflate(
                        R.layout.item_home_common_mixture_card_view, parent, false ) );
            case 40:
                return new PengPaiHaoCommonViewHolder( inflater.inflate(
                        R.layout.item_pengpaihao_common_mixture_card_view, parent, false ) );
            case 134:
                return new VideoContNewHolder( inflater.inflate(
                        R.layout.item_list_video_new, parent, false ) );
            case 21:
                return new PaikeNodeVideoHolder( inflater.inflate(
                        R.layout.item_list_paike_video_new, parent, false ) );
            default:
                return new DefaultUnknownViewHolder(
                        inflater.inflate( R.layout.item_default_unknown, parent, false ) );
        }
    }
}
