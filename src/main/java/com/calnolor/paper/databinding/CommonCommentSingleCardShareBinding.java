/*
 * Gives typed access to the twelve child views of a card layout rooted in a RelativeLayout: five
 * ShareSongTextViews, three LinearLayouts, three ImageViews and one RecyclerView. Callers either
 * inflate through one of the two inflate methods or hand an existing root to bind; both routes end
 * in bind, which resolves the children in one fixed sequence and builds the binding only when all
 * twelve are present. A single absent child aborts with a NullPointerException naming that child's
 * resource, so a partly filled binding is never returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class CommonCommentSingleCardShareBinding implements ViewBinding {

    @NonNull
    public final ImageView editImageView;

    @NonNull
    public final LinearLayout llQuote;

    @NonNull
    public final LinearLayout llShareCardImg;

    @NonNull
    public final ImageView newsImageView;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout shareCardBg;

    @NonNull
    public final ImageView shareLogo;

    @NonNull
    public final ShareSongTextView tvContent;

    @NonNull
    public final ShareSongTextView tvDesName;

    @NonNull
    public final ShareSongTextView tvEdit;

    @NonNull
    public final ShareSongTextView tvInfo;

    @NonNull
    public final ShareSongTextView tvName;

    /**
     * Parameter order mirrors the lookup sequence in bind while the fields are declared
     * alphabetically, so match arguments to fields by name, not position, when editing.
     */
    private CommonCommentSingleCardShareBinding(@NonNull RelativeLayout rootView, @NonNull ShareSongTextView tvContent, @NonNull LinearLayout llQuote, @NonNull LinearLayout shareCardBg, @NonNull ShareSongTextView tvDesName, @NonNull ShareSongTextView tvEdit, @NonNull ShareSongTextView tvInfo, @NonNull ImageView editImageView, @NonNull ImageView newsImageView, @NonNull LinearLayout llShareCardImg, @NonNull ShareSongTextView tvName, @NonNull ImageView shareLogo, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.llQuote = llQuote;
        this.shareCardBg = shareCardBg;
        this.tvDesName = tvDesName;
        this.tvEdit = tvEdit;
        this.tvInfo = tvInfo;
        this.editImageView = editImageView;
        this.newsImageView = newsImageView;
        this.llShareCardImg = llShareCardImg;
        this.tvName = tvName;
        this.shareLogo = shareLogo;
        this.rvList = rvList;
    }

    @NonNull
    public static CommonCommentSingleCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached; parent only lends layout parameters, and the optional
        // attach below is a separate step.
        View root = inflater.inflate(R.layout.P0, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCommentSingleCardShareBinding bind(@NonNull View rootView) {
        // Each of the twelve lookups writes id before calling findChildViewById, which searches
        // below the root rather than matching the root itself; so if, for example, the first eight
        // succeed and the ninth returns null, id still holds the ninth ID when control falls
        // through to the throw.
        int id = R.id.u7;
        ShareSongTextView tvContent = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent != null) {
            id = R.id.v7;
            LinearLayout llQuote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llQuote != null) {
                id = R.id.y7;
                LinearLayout shareCardBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (shareCardBg != null) {
                    id = R.id.z7;
                    ShareSongTextView tvDesName = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDesName != null) {
                        id = R.id.Q7;
                        ShareSongTextView tvEdit = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvEdit != null) {
                            id = R.id.S7;
                            ShareSongTextView tvInfo = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvInfo != null) {
                                id = R.id.T7;
                                ImageView editImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (editImageView != null) {
                                    id = R.id.U7;
                                    ImageView newsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (newsImageView != null) {
                                        id = R.id.V7;
                                        LinearLayout llShareCardImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llShareCardImg != null) {
                                            id = R.id.W7;
                                            ShareSongTextView tvName = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvName != null) {
                                                id = R.id.Dn;
                                                ImageView shareLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (shareLogo != null) {
                                                    id = R.id.JC;
                                                    // bind only locates the RecyclerView; nothing here
                                                    // gives it an adapter.
                                                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rvList != null) {
                                                        // The root is cast to RelativeLayout; another root
                                                        // type ends in ClassCastException, not the
                                                        // missing-view exception.
                                                        return new CommonCommentSingleCardShareBinding((RelativeLayout) rootView, tvContent, llQuote, shareCardBg, tvDesName, tvEdit, tvInfo, editImageView, newsImageView, llShareCardImg, tvName, shareLogo, rvList);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonCommentSingleCardShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root gets no parent-derived layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
