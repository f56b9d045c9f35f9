/*
 * Turns one LiveDetailPage into a flat list of mixed row objects and shows each one as a
 * RecyclerView row. fillItems walks the pinned posts and then each dated group. For every LiveCont
 * it adds the post itself, followed by its text, image, video and related-article rows.
 * getItemViewType maps each row object's class to an int view type, onCreateViewHolder inflates a
 * holder for that type, and bindItemViewHolder casts the row back to the type that holder expects.
 * setData rebuilds the list and reports when a running live has stopped, while addData only
 * appends, and the view-type numbers used by getItemViewType, onCreateViewHolder and
 * needsTopDivider must stay in step.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.bean.ContentItem;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveData;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.AnswerGovHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.AnswerTopicHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentDateHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentImageHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentRelateHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentTextHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentTitleHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ContentVideoHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.ForecastHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.ImageLiveContItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.ListContItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.LiveContItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.LivingRoomInfoItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.StringItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.VideoImageItem;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LiveHallAdapter extends RecyclerAdapter<LiveDetailPage> {

    /**
     * Row objects in display order; RecyclerView positions index straight into this list, and any
     * entry whose class getItemViewType does not recognise falls to view type 0.
     */
    private ArrayList<Object> items;
    /**
     * Page from the constructor or the last setData; getItemViewType and the answer holders read
     * its topic info and user from here, so pages passed only to addData never replace it.
     */
    private LiveDetailPage detail;
    /**
     * Whether the room was live at the last check; checkLiveEnd compares against it so the
     * end-of-live event is posted only on the change from live to ended.
     */
    private boolean isLiving;

    /** The hall shown in a bottom sheet (BottomLiveHallAdapter). */
    protected boolean bottomStyle;

    /**
     * bottomStyle is assigned only after the delegated constructor has already filled the list, so
     * an addLiveInfoItem override that reads it during construction sees false.
     */
    public LiveHallAdapter(Context context, LiveDetailPage data, boolean bottomStyle) {
        this(context, data);
        this.bottomStyle = bottomStyle;
    }

    public LiveHallAdapter(Context context, LiveDetailPage data) {
        super(context);
        detail = data;
        items = new ArrayList<>();
        fillItems(items, data);
        // Recorded from the same page that built the list, so the first setData compares against
        // the state the rows were built with.
        isLiving = PaperCheckUtils.isLivingRoomLive(data.getLiveInfo());
    }

    @Override
    public void setData(LiveDetailPage data) {
        // Clearing first leaves the list empty, which lets addLiveInfoItem put the live-room row
        // back at the head on each refresh.
        items.clear();
        detail = data;
        addData(data);
        // Runs after the rebuild; addData alone never checks whether the live has ended.
        checkLiveEnd(data.getLiveInfo());
    }

    @Override
    public void addData(LiveDetailPage data) {
        // Appends to the current rows; because the list is already non-empty, no further live-room
        // row is added for a later page.
        fillItems(items, data);
        notifyDataSetChanged();
    }

    /**
     * Order matters: the optional live-room row comes first, then the pinned posts, then each date
     * group headed by its date row, so a post's own content rows always follow it directly.
     * Example: a page with one pinned post holding two text entries and one date group with one
     * plain post gives pinned post, text, text, date row, post.
     */
    private void fillItems(ArrayList<Object> items, LiveDetailPage page) {
        addLiveInfoItem(items, page);
        for (LiveCont liveCont : page.getTopList()) {
            // Marks the post as pinned, which the answer holders use to show the date together
            // with the time.
            liveCont.setTopCont(true);
            items.add(liveCont);
            // 正文
            addContentItems(items, liveCont);
            // 视频
            addVideoItems(items, liveCont);
            // 强关联
            addRelateItem(items, liveCont);
        }
        for (LiveData data : page.getDateList()) {
            // 时间
            LiveCont liveCont = new LiveCont();
            // A synthetic LiveCont carrying only the group's date is wrapped in LiveContItem, so
            // it is typed as a date row (type 2) rather than as a post.
            liveCont.setPubDate(data.getPubDate());
            LiveContItem liveContItem = new LiveContItem(liveCont);
            items.add(liveContItem);
            // 正文
            for (LiveCont live : data.getContList()) {
                items.add(live);
                // 正文
                addContentItems(items, live);
                // 视频
                addVideoItems(items, live);
                // 强关联
                addRelateItem(items, live);
            }
        }
    }

    /** Adds the live-room row at the head of the list; subclasses may add it in other cases. */
    protected void addLiveInfoItem(ArrayList list, LiveDetailPage page) {
        // 直播中且首次添加数据，在列表首部添加预测item
        if (PaperCheckUtils.isLivingRoomLive(page.getLiveInfo()) && list.isEmpty()) {
            // Lands at index 0 because the list is empty here; getItemViewType shows it as the
            // forecast row (type 9).
            list.add(new LivingRoomInfoItem(page.getLiveInfo()));
        }
    }

    /**
     * Adds one text row per non-empty content string and one image row per image, with an entry's
     * text before its images; each image row also keeps the owning post for its holder.
     */
    private void addContentItems(ArrayList<Object> items, LiveCont live) {
        ArrayList<ContentItem> children = live.getContent();
        if (children == null) {
            return;
        }
        for (ContentItem child : children) {
            String content = child.getContent();
            if (!TextUtils.isEmpty(content)) {
                items.add(new StringItem(content));
            }
            ArrayList<ImageObject> images = child.getImageInfoList();
            if (images != null) {
                for (ImageObject image : images) {
                    ImageLiveContItem imageLiveContItem = new ImageLiveContItem(image, live);
                    items.add(imageLiveContItem);
                }
            }
        }
    }

    /**
     * Pairs the n-th video with the n-th image tagged "www_video", in list order, and a video with
     * no matching tagged image gets no row. Example: three videos and two tagged images yield rows
     * for the first two videos only.
     */
    private void addVideoItems(ArrayList<Object> items, LiveCont liveCont) {
        if (liveCont.getVideos() != null) {
            ArrayList<ImageObject> videoImages = new ArrayList<>();
            for (ImageObject image : liveCont.getImages()) {
                if (StringUtils.equals(image.getTags(), "www_video")) {
                    videoImages.add(image);
                }
            }
            for (VideoObject video : liveCont.getVideos()) {
                // indexOf returns the first equal element, so two equal video objects both take
                // the image at the first one's position.
                int index = liveCont.getVideos().indexOf(video);
                if (videoImages.size() > index) {
                    items.add(new VideoImageItem(video, videoImages.get(index)));
                }
            }
        }
    }

    /**
     * Adds at most one related-article row per post, placed after that post's videos.
     */
    private void addRelateItem(ArrayList<Object> items, LiveCont live) {
        ListContObject relateObject = live.getStrongRelateCont();
        if (relateObject != null) {
            ListContItem listContItem = new ListContItem(relateObject);
            items.add(listContItem);
        }
    }

    /**
     * Posts the living event with false only when the room was live before and the new info no
     * longer reports it as live. After that isLiving stays false, so a later end is not reported
     * again.
     */
    private void checkLiveEnd(LivingRoomInfo livingRoomInfo) {
        if (isLiving) {
            if (!PaperCheckUtils.isLivingRoomLive(livingRoomInfo)) {
                isLiving = false;
                EventBus.getDefault().post(EventFactory.createLivingEvent(false, livingRoomInfo));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Cases must match the numbers returned by getItemViewType; 7 and 8 both come from
        // question posts, and which one is chosen depends on whether the page has topic info.
        switch (viewType) {
            case 1:
                holder = new ContentTitleHolder(inflater.inflate(R.layout.item_live_time, parent, false));
                break;
            case 2:
                holder = new ContentDateHolder(inflater.inflate(R.layout.item_live_date, parent, false));
                break;
            case 3:
                holder = new ContentTextHolder(inflater.inflate(R.layout.view_live_text, parent, false));
                break;
            case 4:
                holder = new ContentImageHolder(inflater.inflate(R.layout.image_live_content, parent, false));
                break;
            case 5:
                holder = new ContentVideoHolder(inflater.inflate(R.layout.video_thumb_live_content, parent, false));
                break;
            case 6:
                holder = new ContentRelateHolder(inflater.inflate(R.layout.item_live_relate, parent, false));
                break;
            case 7:
                holder = new AnswerGovHolder(inflater.inflate(R.layout.item_answer_gov, parent, false));
                break;
            case 8:
                holder = new AnswerTopicHolder(inflater.inflate(R.layout.item_answer_topic, parent, false));
                break;
            case 9:
                holder = new ForecastHolder(inflater.inflate(R.layout.item_live_forecast, parent, false));
                break;
            // Type 0 and any other unmatched number get a placeholder holder, which
            // bindItemViewHolder leaves unbound.
            default:
                holder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object bean = items.get(position);
        // The casts rely on getItemViewType having chosen the holder from this same row's class,
        // so a new row type needs matching changes in all three methods.
        if (holder instanceof ContentDateHolder) {
            ((ContentDateHolder) holder).bind((LiveContItem) bean);
        } else if (holder instanceof ContentTitleHolder) {
            ((ContentTitleHolder) holder).bind((LiveCont) bean);
        } else if (holder instanceof AnswerGovHolder) {
            ((AnswerGovHolder) holder).bind(detail, (LiveCont) bean);
        } else if (holder instanceof AnswerTopicHolder) {
            ((AnswerTopicHolder) holder).bind(detail, (LiveCont) bean);
        } else if (holder instanceof ForecastHolder) {
            ((ForecastHolder) holder).bind((LivingRoomInfoItem) bean);
        } else if (holder instanceof ContentTextHolder) {
            ((ContentTextHolder) holder).bind((StringItem) bean);
        } else if (holder instanceof ContentImageHolder) {
            ((ContentImageHolder) holder).bind((ImageLiveContItem) bean);
        } else if (holder instanceof ContentVideoHolder) {
            ((ContentVideoHolder) holder).bind((VideoImageItem) bean);
        } else if (holder instanceof ContentRelateHolder) {
            ((ContentRelateHolder) holder).bind((ListContItem) bean);
        }
        // Top divider and last-row state are recomputed on every bind because neighbouring rows
        // change as data is appended or rebuilt.
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).setMarginsVisible(needsTopDivider(position), isLastItem(position));
        }
    }

    /**
     * There is no divider on the first row or directly under a date row. Example: for rows [date,
     * post, text], the post gets false and the text gets true.
     */
    private boolean needsTopDivider(int position) {
        if (position == 0) {
            return false;
        }
        int type = getItemViewType(position - 1);
        boolean isDateLayout = type == 2;
        return !isDateLayout;
    }

    private boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * Question posts, those whose content type is "2", use the topic answer layout (8) when the
     * page has topic info and the official answer layout (7) otherwise; all other posts are type
     * 1.
     */
    @Override
    public int getItemViewType(int position) {
        Object bean = items.get(position);
        if (bean instanceof LiveCont) {
            if (isQuestionType((LiveCont) bean)) {
                return hasTopic(detail) ? 8 : 7;
            } else {
                return 1;
            }
        } else if (bean instanceof LiveContItem) {
            return 2;
        } else if (bean instanceof StringItem) {
            return 3;
        } else if (bean instanceof ImageLiveContItem) {
            return 4;
        } else if (bean instanceof VideoImageItem) {
            return 5;
        } else if (bean instanceof ListContItem) {
            return 6;
        } else if (bean instanceof LivingRoomInfoItem) {
            return 9;
        }
        // Row classes not listed above map to 0, the unknown placeholder.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private boolean isQuestionType(LiveCont LiveCont) {
        return TextUtils.equals(LiveCont.getContType(), "2");
    }

    private boolean hasTopic(LiveDetailPage detail) {
        return detail.getTopicInfo() != null;
    }


}
