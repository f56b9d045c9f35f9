/*
 * Shows a paged list of search results of mixed card types and attaches tracking data to each
 * card. Results are kept as raw objects in resultList, and each row's view type comes from the
 * object's cardMode field read through FieldReader. setData replaces the list and addData appends
 * a page; either may then add an end card when the page reports no more pages. Binding converts
 * each raw item into its typed body by a JSON round trip, attaches a per-card copy of newLogObject
 * with an event-code suffix and position, and hands it to the matching holder.
 */
package cn.daltefen.paper.ui.home.search.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.log.LogUtil;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.network.response.body.EpidemicBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.obj.FeedBackObj;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.layout.data.Card0x100;
import cn.daltefen.paper.layout.data.Card143;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.holder.PaperHolder101;
import cn.daltefen.paper.ui.holder.PaperHolder136;
import cn.daltefen.paper.ui.holder.Card142VH;
import cn.daltefen.paper.ui.holder.Card143VH;
import cn.daltefen.paper.ui.holder.PaperHolder144;
import cn.daltefen.paper.ui.holder.PaperHolder145;
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH;
import cn.daltefen.paper.ui.holder.local.PaperHolder0x100;
import com.blankj.utilcode.util.CollectionUtils;
import cn.daltefen.paper.util.FieldReader;

import com.google.common.collect.Lists;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.daltefen.paper.lib.json.JsonUtil;

import kotlin.collections.CollectionsKt;

import cn.daltefen.paper.lib.channel.ForwardTypeMapper;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.LogExtra;

import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper;
import cn.daltefen.paper.lib.tracker.LogCopier;

import cn.daltefen.paper.ui.home.search.base.OnItemClickCallback;

public class SearchContentAdapter extends RecyclerAdapter<PageBody1<List<Object>, FeedBackObj>> implements OnItemClickCallback {

    /**
     * Raw items in page order with null entries dropped; they are typed only when bound.
     */
    private final ArrayList resultList = Lists.newArrayListWithCapacity(10);
    private final String tabName;
    /**
     * Given only to the 0x100 end-card holder, as its second click listener.
     */
    private final View.OnClickListener itemClickListener;
    /**
     * Each fill method works on a LogCopier copy of this object; when it is null, no per-card log
     * is attached.
     */
    private NewLogObject newLogObject;
    /**
     * Sent with click and end-card events; setTabKeyword also writes into this field.
     */
    private String keyword;

    public SearchContentAdapter(Context ctx, PageBody1 data, String keyword, String tabName, View.OnClickListener itemClickListener, NewLogObject newLogObject) {
        super(ctx);
        this.keyword = keyword;
        this.tabName = tabName;
        this.itemClickListener = itemClickListener;
        this.newLogObject = newLogObject;
        // The first page replaces rather than appends, so it ends in notifyDataSetChanged.
        setPageData(data, false);
    }

    /**
     * Per-card fields are set on the result of LogCopier.copy, not on newLogObject itself. The
     * event code becomes parent + "_top". pos_index is 1-based, so position 0 gives "1". A null
     * copy skips logging for the card.
     */
    private void fillEpidemicLog(EpidemicBody data, int pos) {
        if (data == null || newLogObject == null) return;
        String parentCode = newLogObject.getEvent_code();
        NewLogObject epidemicCardLog = LogCopier.copy(newLogObject);
        if (epidemicCardLog == null) return;
        epidemicCardLog.setEvent_code(parentCode + "_top");
        LogExtra.fillObjectInfo(data.getObjectInfo(), epidemicCardLog);
        LogExtra.fillExtraInfo(epidemicCardLog.getExtraInfo(), epidemicCardLog);
        // The url and act object type are set only when the copy has extra info.
        if (epidemicCardLog.getExtraInfo() != null) {
            epidemicCardLog.getExtraInfo().setUrl(data.getLink());
            epidemicCardLog.getExtraInfo().setAct_object_type(ActObjectTypeMapper.fromEpidemic(data));
        }
        epidemicCardLog.setPos_index(String.valueOf(pos + 1));
        data.setNewLogObject(epidemicCardLog);
    }

    /**
     * Same pattern as the other fill methods, with the "_flows" suffix and no extra act object
     * fields beyond what LogExtra fills; position 4 gives pos_index "5".
     */
    private void fillStreamLog(StreamBody data, int pos) {
        if (data == null || newLogObject == null) return;
        String parentCode = newLogObject.getEvent_code();
        NewLogObject streamCardLog = LogCopier.copy(newLogObject);
        if (streamCardLog == null) return;
        streamCardLog.setEvent_code(parentCode + "_flows");
        LogExtra.fillObjectInfo(data.getObjectInfo(), streamCardLog);
        LogExtra.fillExtraInfo(streamCardLog.getExtraInfo(), streamCardLog);
        streamCardLog.setPos_index(String.valueOf(pos + 1));
        data.setNewLogObject(streamCardLog);
    }

    /**
     * Like fillStreamLog but with the "_top" suffix, and it also fills act object id, url and type
     * when extra info is present.
     */
    private void fillStreamTopLog(StreamBody data, int pos) {
        if (data == null || newLogObject == null) return;
        String parentCode = newLogObject.getEvent_code();
        NewLogObject streamCardLog = LogCopier.copy(newLogObject);
        if (streamCardLog == null) return;
        streamCardLog.setEvent_code(parentCode + "_top");
        LogExtra.fillObjectInfo(data.getObjectInfo(), streamCardLog);
        LogExtra.fillExtraInfo(streamCardLog.getExtraInfo(), streamCardLog);
        if (streamCardLog.getExtraInfo() != null) {
            // objId wins unless it is null or -1, otherwise contId is used; objId 57 gives "57",
            // while objId -1 with contId "c9" gives "c9".
            streamCardLog.getExtraInfo().setAct_object_id((data.getObjId() != null && data.getObjId() != -1) ? String.valueOf(data.getObjId()) : data.getContId());
            // A null link leaves whatever url LogExtra filled in place.
            if (data.getLink() != null) {
                streamCardLog.getExtraInfo().setUrl(data.getLink());
            }
            streamCardLog.getExtraInfo().setAct_object_type(ActObjectTypeMapper.fromStream(data));
        }
        streamCardLog.setPos_index(String.valueOf(pos + 1));

        data.setNewLogObject(streamCardLog);
    }

    /**
     * Logs two levels for a 143 card: the card's user gets a "_top" copy with pos_index pos + 1,
     * and each content item whose fetchCard is not 5 gets its own copy with pos_index
     * "<pos+1>_<n>". Without user info the user part is skipped, but the content items are still
     * logged.
     */
    private void fillCardLog(Card143 data, int pos) {
        if (data == null || newLogObject == null) return;
        String parentCode = newLogObject.getEvent_code();
        NewLogObject cardLogObject = LogCopier.copy(newLogObject);
        if (data.getUserInfo() != null && cardLogObject != null) {
            cardLogObject.setEvent_code(parentCode + "_top");
            cardLogObject.setPos_index(String.valueOf(pos + 1));
            LogExtra.fillObjectInfo(data.getUserInfo().getObjectInfo(), cardLogObject);
            LogExtra.fillExtraInfo(cardLogObject.getExtraInfo(), cardLogObject);
            if (cardLogObject.getExtraInfo() != null) {
                cardLogObject.getExtraInfo().setAct_object_id(data.getUserInfo().getUserId());
                cardLogObject.getExtraInfo().setAct_object_type(ActObjectTypeMapper.fromUserType(data.getUserInfo().getUserType()));
            }
            data.getUserInfo().setNewLogObject(cardLogObject);
        }
        if (!CollectionUtils.isEmpty(data.getContList())) {
            List<StreamBody> dataList = data.getContList();
            int size = dataList.size();
            // Counts only items that get a log, so skipped items leave no gaps; a card at position
            // 2 whose items have fetchCard 5, 1, 1 gives "3_1" and "3_2".
            int index = 0;
            for (int i = 0; i < size; i++) {
                StreamBody streamBody = dataList.get(i);
                if (streamBody.fetchCard() != 5) {
                    NewLogObject streamLogObject = LogCopier.copy(newLogObject);
                    if (streamLogObject != null) {
                        index++;
                        streamLogObject.setEvent_code(parentCode + "_top");
                        streamLogObject.setPos_index((pos + 1) + "_" + index);
                        LogExtra.fillObjectInfo(streamBody.getObjectInfo(), streamLogObject);
                        LogExtra.fillExtraInfo(streamLogObject.getExtraInfo(), streamLogObject);
                        // Content items take their act object id and type from the card's user,
                        // not from themselves; without user info they keep what LogExtra filled.
                        if (streamLogObject.getExtraInfo() != null && data.getUserInfo() != null) {
                            streamLogObject.getExtraInfo().setAct_object_id(data.getUserInfo().getUserId());
                            streamLogObject.getExtraInfo().setAct_object_type(ActObjectTypeMapper.fromUserType(data.getUserInfo().getUserType()));
                        }
                        streamBody.setNewLogObject(streamLogObject);
                    }

                }
            }
        }
    }

    /**
     * positionStart is read before any change so the inserted range covers the new items plus any
     * end card; with attachToList false the list is cleared and the whole adapter redrawn.
     */
    private void setPageData(PageBody1 data, boolean attachToList) {
        int positionStart = getItemCount();
        if ((!attachToList) && (!resultList.isEmpty())) {
            resultList.clear();
        }
        List dataList;
        // A null page, null list or empty list adds no items but still reaches appendEndCard.
        if (data != null && (dataList = (List) data.getList()) != null && !dataList.isEmpty()) {
            for (Object entity : dataList) {
                if (entity == null) {
                    continue;
                }
                this.resultList.add(entity);
            }
        }
        // Runs after the page's items, so the end card is always last. The inserted range counts
        // it whenever it is appended.
        appendEndCard(data);

        if (attachToList) {
            // With 10 rows shown and a last page of 5, positionStart is 10 and the count is 16 -
            // 10 = 6, the end card included.
            notifyItemRangeInserted(positionStart, getItemCount() - positionStart);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the tab name in keyword; tabName is final and keeps its constructor value.
     */
    public void setTabKeyword(String tabName) {
        this.keyword = tabName;
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // String.valueOf turns a null cardMode into "null", which matches no code below and falls
        // through to type 1.
        String templateCode = String.valueOf(FieldReader.readField("cardMode", resultList.get(position)));
        LogUtil.debug("itemViewType: " + templateCode);
        if (TextUtils.equals(templateCode, "143")) {
            return 143;
        } else if (TextUtils.equals(templateCode, "142")) {
            return 142;
        } else if (TextUtils.equals(templateCode, "101")) {
            return 101;
        } else if (TextUtils.equals(templateCode, "136")) {
            return 136;
        } else if (TextUtils.equals(templateCode, " 0x100")) {
            return 256;
        } else if (TextUtils.equals(templateCode, "144")) {
            return 144;
        } else if (TextUtils.equals(templateCode, "145")) {
            return 145;
        }
        // Any other code, "null" included, gets the default card type 1.
        return 1;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = resultList.get(position);
        // The end-card holder only gets the click listener; no data is bound to it here.
        if (holder instanceof PaperHolder0x100) {
            ((PaperHolder0x100) holder).setSecondClickListener(itemClickListener);
        } else if (holder instanceof Card143VH) {
            // Each bind converts the raw item into a typed body by a JSON round trip, and the log
            // is attached to that converted body.
            Card143 card143 = (Card143) JsonUtil.fromJson(JsonUtil.toJson(data), Card143.class);
            fillCardLog(card143, position);
            ((Card143VH) holder).bindCard(card143);
        } else if (holder instanceof Card142VH) {
            StreamBody streamBody = (StreamBody) JsonUtil.fromJson(JsonUtil.toJson(data), StreamBody.class);
            // Logged as a top card; the holder is also told whether the next row is a 143 or 142
            // card, which is false past the end.
            fillStreamTopLog(streamBody, position);
            ((Card142VH) holder).bindCard(streamBody, isStreamCard(position + 1));
        } else if (holder instanceof PaperHolder136) {
            EpidemicBody epidemic136 = (EpidemicBody) JsonUtil.fromJson(JsonUtil.toJson(data), EpidemicBody.class);
            fillEpidemicLog(epidemic136, position);
            ((PaperHolder136) holder).bindCard(epidemic136);
        } else if (holder instanceof PaperHolder101) {
            // The holder is also told whether this row is the last one, and that counts an end
            // card if one is present.
            StreamBody streamBody = (StreamBody) JsonUtil.fromJson(JsonUtil.toJson(data), StreamBody.class);
            fillStreamLog(streamBody, position);
            ((PaperHolder101) holder).bindData(position, streamBody, context, position == getItemCount() - 1, tabName);
        } else if (holder instanceof PaperHolder144) {
            StreamBody streamBody = (StreamBody) JsonUtil.fromJson(JsonUtil.toJson(data), StreamBody.class);
            fillStreamLog(streamBody, position);
            ((PaperHolder144) holder).bindData(streamBody);
        } else if (holder instanceof PaperHolder145) {
            StreamBody streamBody = (StreamBody) JsonUtil.fromJson(JsonUtil.toJson(data), StreamBody.class);
            fillStreamLog(streamBody, position);
            ((PaperHolder145) holder).bindData(streamBody);
        }
    }

    @Override
    public void addData(PageBody1 o) {
        // Appends a page, so rows already shown keep their positions.
        setPageData(o, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // default shares case 1, so an unknown view type still gets a Card0VH.
            default:
            case 1:
                return new Card0VH(R.layout.item_card_0, parent);
            case 101:
                PaperHolder101 holder101 = new PaperHolder101(inflater.inflate(R.layout.item_search_card101, parent, false));
                // Holders given this adapter as callback report taps to onItemClick; the 142 and
                // 143 holders use onCardClick, which forwards there.
                holder101.setOnItemClickCallback(this);
                return holder101;
            case 136:
                return new PaperHolder136(R.layout.item_paper_holder_136, parent);
            case 143:
                Card143VH holder143 = new Card143VH(R.layout.item_card143, parent);
                holder143.setClickListener(this::onCardClick);
                return holder143;
            case 142:
                Card142VH holder142 = new Card142VH(R.layout.item_card142, parent);
                holder142.setClickListener(this::onCardClick);
                return holder142;
            case 256:
                return new PaperHolder0x100(inflater.inflate(R.layout.item_paper_holder_0x100, parent, false));
            case 144:
                PaperHolder144 holder144 = new PaperHolder144(inflater.inflate(R.layout.item_paper_holder_144, parent, false));
                holder144.setOnItemClickCallback(this);
                return holder144;
            case 145:
                PaperHolder145 holder145 = new PaperHolder145(inflater.inflate(R.layout.item_paper_holder_145, parent, false));
                holder145.setOnItemClickCallback(this);
                return holder145;
        }
    }

    @Override
    public void setData(PageBody1 o) {
        setPageData(o, false);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Sends event 382 with tab, keyword, position and page; pos + 1 is added before the string
        // join, so pos 4 goes out as "5".
        Map elementParams = new HashMap<String, String>();
        elementParams.put("tab", ForwardTypeMapper.getTabName(tabName));
        elementParams.put("word", keyword);
        elementParams.put("position", pos + 1 + "");
        elementParams.put("page", ForwardTypeMapper.getPageName(pos));
        EventTracker.trackEventWithParams("382", elementParams);
    }

    /**
     * Returns Unit to fit the Kotlin-style click callback that setClickListener takes.
     */
    private kotlin.Unit onCardClick(View v, int pos) {
        onItemClick(v, pos);
        return kotlin.Unit.INSTANCE;
    }

    public Object getItem(int index) {
        // Returns null for an index at or past the item count rather than throwing.
        if (index >= getItemCount()) return null;
        return resultList.get(index);
    }

    /**
     * Returns the live list, not a copy; changes made through it are not followed by any notify
     * call.
     */
    public List getResultList() {
        return resultList;
    }

    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isStreamCard(int pos) {
        // A pos at or past the end gives false, so the last row is never treated as followed by a
        // stream card.
        if (resultList.size() <= pos) return false;
        String templateCode = String.valueOf(FieldReader.readField("cardMode", resultList.get(pos)));
        return TextUtils.equals(templateCode, "143") || TextUtils.equals(templateCode, "142");
    }

    // Appends the end-of-list card once the last page has been loaded
    protected void appendEndCard(PageBody1 data) {
        // A null page counts as having more, so it never adds an end card.
        boolean hasNext = data == null ? true : data.getHasNext();
        // An empty result never gets an end card, even on the last page.
        if (!hasNext && !this.resultList.isEmpty()) {
            Object cardMode = FieldReader.readField("cardMode", CollectionsKt.last(this.resultList));
            // Skips appending when the last item's cardMode is that same " 0x100" string instance,
            // an == check.
            if (cardMode == " 0x100") {
                return;
            }

            final String END_CARD_MODE = " 0x100";
            // Each appended end card also sends event 604 with the keyword and a tab name derived
            // from it.
            this.resultList.add(new Card0x100(END_CARD_MODE));
            Map track = new HashMap();
            track.put("type", "浏览到底");
            track.put("tab", ForwardTypeMapper.tabName(this.keyword));
            track.put("key", this.keyword);
            EventTracker.trackEventWithParams("604", track);
        }
    }
}
