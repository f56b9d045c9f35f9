/*
 * Factory for small payload types, each a nested class with public fields that its matching create
 * method fills. The non-static nested classes are inner classes, so their create methods are
 * instance methods and need an EventFactory instance. The static ones are built through static
 * methods without one. Several payloads are empty classes whose type alone is the signal. The two
 * bottom-ad helpers at the end delegate to the generic ad and object creators.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.lib.mediapicker.bean.ImageFolder;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;

import java.util.ArrayList;

public class EventFactory {

    /**
     * CacheEvent's constructor is package-private, so code outside this package gets one only
     * through this method on an EventFactory instance.
     */
    public CacheEvent createCacheEvent(CacheInfo info) {
        return new CacheEvent(info);
    }

    public class CacheEvent {
        public CacheInfo info;

        CacheEvent(CacheInfo info) {
            this.info = info;
        }
    }

    public NameEvent2 createNameEvent(String name) {
        return new NameEvent2(name);
    }

    public class NameEvent2 {
        public String name;

        /**
         * The methodName argument is stored in the name field.
         */
        NameEvent2(String methodName) {
            this.name = methodName;
        }
    }

    public TextEvent2 createTextEvent(String text) {
        return new TextEvent2(text);
    }

    public class TextEvent2 {
        public String text;

        /**
         * This constructor is public, but as an inner class TextEvent2 still needs an enclosing
         * EventFactory to be created.
         */
        public TextEvent2(String text) {
            this.text = text;
        }
    }

    /**
     * Pairs an image with its selected state; createImageEvent further down builds it.
     */
    public class ImageEvent2 {
        public ImageItem image;
        public boolean selected;

        public ImageEvent2(ImageItem item, boolean selected) {
            this.image = item;
            this.selected = selected;
        }
    }

    public ListEvent2 createListEvent(ArrayList<String> list) {
        return new ListEvent2(list);
    }

    public class ListEvent2 {
        public ArrayList<String> list;

        /**
         * Keeps the reference it is given, so later changes to the caller's list show through this
         * event.
         */
        public ListEvent2(ArrayList<String> list) {
            this.list = list;
        }
    }

    public FlagEvent createFlagEvent(boolean flag) {
        return new FlagEvent(flag);
    }

    /**
     * Only flag is set by the constructor; visible starts as false until a caller assigns it.
     */
    public class FlagEvent {
        public boolean visible;
        public boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public FolderEvent createFolderEvent(ImageFolder folder) {
        return new FolderEvent(folder);
    }

    public class FolderEvent {
        public ImageFolder folder;

        public FolderEvent(ImageFolder folder) {
            this.folder = folder;
        }
    }

    /**
     * EmptyInner, SelectInner, PlaceholderInner and TopicInner have no fields; receivers can tell
     * them apart only by type.
     */
    public EmptyInner createEmptyEvent() {
        return new EmptyInner();
    }

    public class EmptyInner {
    }

    public ImageEvent2 createImageEvent(ImageItem item, boolean selected) {
        return new ImageEvent2(item, selected);
    }

    public SelectInner createSelectEvent() {
        return new SelectInner();
    }

    public class SelectInner {
    }

    public VideoItemEvent createVideoEvent(VideoItem video) {
        return new VideoItemEvent(video);
    }

    public class VideoItemEvent {
        public VideoItem item;

        public VideoItemEvent(VideoItem item) {
            this.item = item;
        }
    }

    public PlaceholderInner createPlaceholderEvent() {
        return new PlaceholderInner();
    }

    public class PlaceholderInner {
    }

    public UrlEvent createUrlEvent(String url) {
        return new UrlEvent(url);
    }

    public class UrlEvent {
        public String label;

        /**
         * The url argument is stored in the label field.
         */
        public UrlEvent(String url) {
            this.label = url;
        }
    }

    public VideoHolderInner createVideoHolderEvent() {
        return new VideoHolderInner();
    }

    /**
     * Its constructor is package-private, so code outside this package creates it only through
     * createVideoHolderEvent.
     */
    public class VideoHolderInner {
        VideoHolderInner() {
        }
    }

    public PositionInner createPositionEvent() {
        return new PositionInner();
    }

    public class PositionInner {
        PositionInner() {
        }
    }

    public SpacerInner createSpacerEvent() {
        return new SpacerInner();
    }

    public class SpacerInner {
        SpacerInner() {
        }
    }

    public CallbackInner createCallbackEvent() {
        return new CallbackInner();
    }

    public class CallbackInner {
        CallbackInner() {
        }
    }

    /**
     * The parameters map by position: enable to flag, position to text, and video to options, with
     * the list kept by reference.
     */
    public ChoiceEvent createChoiceEvent(boolean enable, String position, ArrayList<String> video) {
        return new ChoiceEvent(enable, position, video);
    }

    public class ChoiceEvent {
        public boolean flag;
        public String text;
        public ArrayList<String> options;

        ChoiceEvent(boolean flag, String text, ArrayList<String> options) {
            this.flag = flag;
            this.text = text;
            this.options = options;
        }
    }

    public TopicInner createTopicEvent() {
        return new TopicInner();
    }

    public class TopicInner {
    }

    /**
     * The static creators below need no EventFactory instance, because their classes are static
     * nested classes.
     */
    public static StaticEvent createStaticEvent() {
        return new StaticEvent();
    }

    /**
     * Builds a LivingEvent with only flag set, so roomInfo is null.
     */
    public static LivingEvent createStaticToggleEvent(boolean kept) {
        return new LivingEvent(kept);
    }

    /**
     * Builds a LivingEvent with both the flag and the room info set.
     */
    public static LivingEvent createLivingEvent(boolean kept, LivingRoomInfo info) {
        return new LivingEvent(kept, info);
    }

    public static VoidEvent createVoidEvent() {
        return new VoidEvent();
    }

    /**
     * Only stores the Runnable; nothing here runs it, so running it is up to the receiver.
     */
    public static RunnableEvent createRunnableEvent(boolean result, Runnable callback) {
        return new RunnableEvent(result, callback);
    }

    public static StringEvent createStringEvent(String text) {
        return new StringEvent(text);
    }

    /**
     * The arguments map by position: result to adInfo, text to label, and tag to extra.
     */
    public static AdEvent createAdEvent(AdInfo result, String text, Object tag) {
        return new AdEvent(result, text, tag);
    }

    public static class StaticEvent {
    }

    public static class LivingEvent {
        public boolean flag;
        public LivingRoomInfo roomInfo;

        LivingEvent(boolean flag) {
            this.flag = flag;
        }

        LivingEvent(boolean flag, LivingRoomInfo roomInfo) {
            this.flag = flag;
            this.roomInfo = roomInfo;
        }
    }

    public static class VoidEvent {
        VoidEvent() {
        }
    }

    public static class RunnableEvent {
        public boolean flag;
        public Runnable callback;

        RunnableEvent(boolean flag, Runnable callback) {
            this.flag = flag;
            this.callback = callback;
        }
    }

    public static class StringEvent {
        public String text;

        StringEvent(String text) {
            this.text = text;
        }
    }

    public static class AdEvent {
        public AdInfo adInfo;
        public String label;
        public Object extra;

        AdEvent(AdInfo adInfo, String label, Object extra) {
            this.adInfo = adInfo;
            this.label = label;
            this.extra = extra;
        }
    }

    /**
     * The link argument is stored as the holder's untyped value.
     */
    public static ObjectHolder createObjectEvent(Object link) {
        return new ObjectHolder(link);
    }

    public static NothingInner createNothingEvent() {
        return new NothingInner();
    }

    public static class NothingInner {
        NothingInner() {

        }
    }

    public static class ObjectHolder {
        public Object value;

        ObjectHolder(Object value) {
            this.value = value;
        }
    }


    /**
     * Returns the same kind of AdEvent as createAdEvent, with the arguments passed in the same
     * order.
     */
    public static AdEvent getBottomAdvertiseEvent(AdInfo adInfo, String label, Object extra) {
        return createAdEvent(adInfo, label, extra);
    }

    /**
     * Wraps extra in an ObjectHolder by way of createObjectEvent; nothing marks it as a hide
     * request apart from the method that built it.
     */
    public static ObjectHolder getHideBottomAdvertiseEvent(Object extra) {
        return createObjectEvent(extra);
    }
}
