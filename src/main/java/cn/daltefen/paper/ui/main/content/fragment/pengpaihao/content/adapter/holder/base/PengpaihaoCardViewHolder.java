/*
 * Holds a required Context for card holders and rejects a null one with a NullPointerException
 * carrying the given message.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.base;

import android.content.Context;

import java.util.Objects;

public class PengpaihaoCardViewHolder {

    /**
     * 上下文
     */
    private final Context context;

    public PengpaihaoCardViewHolder(Context context) {
        Objects.requireNonNull(context, "context must not be null");
        this.context = context;
    }
}
