/*
 * Shows the video sources of one living room as a selectable list and announces which source was
 * picked. Each bound row stores its adapter position as the item view's tag. A tap on the row's
 * room view reads that tag, moves the highlight by rebinding every row, scrolls a partly hidden
 * row fully into view with an animation, and posts the chosen source on the default EventBus. The
 * selected position is shared adapter state and starts at the first source.
 */
package cn.daltefen.paper.ui.post.live.video.video.adpter;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.event.LivingRoomHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomAdapter extends RecyclerView.Adapter {

    /**
     * The source list is read from this object on every count, bind and click, so the rows follow
     * whatever list it holds at that moment.
     */
    private final LivingRoomInfo roomInfo;
    /**
     * Index into the source list of the highlighted row; only onRoomClick writes it.
     */
    private int selectedPosition = 0;

    public LiveRoomAdapter(LivingRoomInfo livingRoomInfo) {
        this.roomInfo = livingRoomInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveRoomViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_live_room, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveRoomViewHolder livingRoomViewHolder = (LiveRoomViewHolder) holder;
        VideoLivingRoomSrc videoLivingRoomSrc = roomInfo.getVideoLivingRoomSrcs().get(position);
        livingRoomViewHolder.roomName.setText(videoLivingRoomSrc.getVideoName());
        ImageLoader.getInstance().loadUrl(videoLivingRoomSrc.getCltImageUrl(), livingRoomViewHolder.roomImage, ImageLoader.videoOptions());
        // setSelected lets the row's selected-state drawables show the highlight, and the tag is
        // what onRoomClick later reads to learn which source was tapped.
        livingRoomViewHolder.itemView.setSelected(selectedPosition == position);
        livingRoomViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        int size = roomInfo.getVideoLivingRoomSrcs().size();
        // A list with zero or one source shows no rows at all: sizes 0 and 1 give 0, and size 2
        // gives 2.
        return size <= 1 ? 0 : size;
    }

    class LiveRoomViewHolder extends RecyclerView.ViewHolder {
        public TextView roomName;
        public ImageView roomImage;
        protected View roomView;

        public LiveRoomViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onRoomClick(View view) {
            // CallGuard, keyed on R.id.room, drops a tap that follows another too quickly, so a
            // double tap doesn't post the event twice.
            if (CallGuard.isFastClick(R.id.room)) {
                return;
            }
            selectedPosition = (int) view.getTag();
            // A whole-set refresh is used so the old row loses its selected state and the new one
            // gains it.
            notifyDataSetChanged();
            animateScrollIntoView(view);
            // The posted source is read after selectedPosition is updated, so it matches the row
            // just tapped.
            EventBus.getDefault().post(new LivingRoomHolder(roomInfo.getVideoLivingRoomSrcs().get(selectedPosition)));
        }

        /**
         * Compares the row's full height from getFocusedRect with its locally visible height, and
         * the difference is the number of hidden pixels. If the row's visible bottom equals the
         * list's visible bottom, the hidden part lies below, so it scrolls forward; otherwise it
         * scrolls back. Example: a 120 px row with 80 px showing at the bottom edge animates from
         * 0 to 40 over 200 ms. The child must be a direct child of the RecyclerView, which holds
         * because onRoomClick passes itemView.
         */
        void animateScrollIntoView(View child) {
            RecyclerView recyclerView = (RecyclerView) child.getParent();

            Rect visibleBounds = new Rect();
            Rect globalBounds = new Rect();
            Rect parentDisplayFrame = new Rect();
            Rect requestedFrame = new Rect();

            child.getLocalVisibleRect(visibleBounds);
            child.getGlobalVisibleRect(globalBounds);
            recyclerView.getGlobalVisibleRect(parentDisplayFrame);

            child.getFocusedRect(requestedFrame);

            int scrollByY = requestedFrame.height() - visibleBounds.height();
            boolean alignBottom = globalBounds.bottom == parentDisplayFrame.bottom;

            if (scrollByY > 0) { // the item is partly hidden, so scroll it fully into view
                // The list's tag holds the last animated value, and resetting it to 0 makes the
                // first frame's delta count from the start of the animation.
                recyclerView.setTag(0);
                ValueAnimator animator = ValueAnimator.ofInt(alignBottom ? scrollByY : -scrollByY);
                animator.addUpdateListener(animation -> updateScroll(recyclerView, animation));
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(200).start();
            }

        }

        /**
         * Each frame scrolls by the current value minus the stored one, so the steps add up to the
         * target. Example: values 0, 15 and 40 scroll by 0, 15 and then 25.
         */
        private static void updateScroll(RecyclerView recyclerView, ValueAnimator animation) {
            int currentAnimatedValue = (int) animation.getAnimatedValue();
            int previousAnimatedValue = (int) recyclerView.getTag();
            recyclerView.setTag(currentAnimatedValue);
            recyclerView.scrollBy(0, currentAnimatedValue - previousAnimatedValue);
            // previousValue needed because recyclerView#scrollBy scrolls by relative values.
        }

        public void bindViews(View itemView) {
            roomName = (TextView) itemView.findViewById(R.id.room_name);
            roomImage = (ImageView) itemView.findViewById(R.id.room_image);
            roomView = itemView.findViewById(R.id.room);
            // The listener sits on the room view, but onViewClick passes itemView, which carries
            // the position tag, on to onRoomClick.
            roomView.setOnClickListener(this::onViewClick);
        }

        private void onViewClick(View view) {
            onRoomClick(itemView);
        }
    }
}
