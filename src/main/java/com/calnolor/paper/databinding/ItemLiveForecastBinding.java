/*
 * Binds a LinearLayout-rooted forecast item that holds four SongYaTextView labels, one plain
 * TextView and a nested LinearLayout. Both inflate paths inflate the layout and delegate to bind.
 * bind resolves the six children in order and throws on the first that is absent, naming its
 * resource. Apart from these references the binding keeps no state: it is a fixed set of final
 * fields pointing into the inflated hierarchy.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemLiveForecastBinding implements ViewBinding {

    /**
     * Returned by getRoot; unlike the other views it has no public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SongYaTextView firstText;

    @NonNull
    public final SongYaTextView secondText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SongYaTextView thirdText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final SongYaTextView lastText;

    /**
     * Reachable only from bind, after every view has been confirmed non-null.
     */
    private ItemLiveForecastBinding(
            @NonNull LinearLayout rootView,
            @NonNull SongYaTextView firstText,
            @NonNull SongYaTextView secondText,
            @NonNull LinearLayout linearLayout,
            @NonNull SongYaTextView thirdText,
            @NonNull TextView textView,
            @NonNull SongYaTextView lastText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.linearLayout = linearLayout;
        this.thirdText = thirdText;
        this.textView = textView;
        this.lastText = lastText;
    }

    /**
     * Adds the view to parent only when attachToParent is true; inflating with attachment off
     * still lets a non-null parent supply layout parameters for the root.
     */
    public static ItemLiveForecastBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ec, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveForecastBinding bind(@NonNull View rootView) {
        // Lookups go firstText, secondText, linearLayout, thirdText, textView, lastText, each
        // searching rootView's descendants for one id.
        SongYaTextView firstText = ViewBindings.findChildViewById(rootView, R.id.Vh);
        if (firstText != null) {
            SongYaTextView secondText = ViewBindings.findChildViewById(rootView, R.id.Wh);
            if (secondText != null) {
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.Xh);
                if (linearLayout != null) {
                    SongYaTextView thirdText = ViewBindings.findChildViewById(rootView, R.id.Yh);
                    if (thirdText != null) {
                        // textView is typed as a plain TextView, while the other four labels must
                        // be SongYaTextView instances.
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.Zh);
                        if (textView != null) {
                            SongYaTextView lastText = ViewBindings.findChildViewById(rootView, R.id.ai);
                            if (lastText != null) {
                                // The root is cast only here, after all six lookups succeed, so a
                                // root that is not a LinearLayout fails with ClassCastException at
                                // this point.
                                return new ItemLiveForecastBinding((LinearLayout) rootView, firstText, secondText, linearLayout, thirdText, textView, lastText);
                            } else {
                                // The message joins the prefix to the full resource name of the
                                // missing id, and each other else branch has the same form for its
                                // own id.
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ai)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Zh)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Yh)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Xh)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Wh)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.Vh)));
        }
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller is responsible for adding getRoot to a
     * container.
     */
    @NonNull
    public static ItemLiveForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
