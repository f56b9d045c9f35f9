/*
 * Process-wide holder for a live and a cached channel content list, shared through one eagerly
 * created instance; readers ask for the active list, which prefers the cached copy.
 */
package cn.daltefen.paper.lib.cache;

import cn.daltefen.paper.bean.ChannelContList;

public class ChannelContHolder {
    private static final ChannelContHolder INSTANCE = new ChannelContHolder();

    private ChannelContList channelCont;
    private ChannelContList cachedChannelCont;

    public static ChannelContHolder getInstance() {
        return INSTANCE;
    }

    public void setChannelCont(ChannelContList channelCont) {
        this.channelCont = channelCont;
    }

    public void setCachedChannelCont(ChannelContList cachedChannelCont) {
        this.cachedChannelCont = cachedChannelCont;
    }

    /**
     * The cached list wins when both are set; null comes back only when neither was set or both
     * were cleared.
     */
    public ChannelContList getActiveChannelCont() {
        if (cachedChannelCont != null) {
            return cachedChannelCont;
        } else if (channelCont != null) {
            return channelCont;
        }
        return null;
    }

    public void clear() {
        channelCont = null;
        cachedChannelCont = null;
    }
}
