/*
 * Binds a layout whose root is a LinearLayout and that has five required children: three
 * TextViews, an EditText and a SongYaTextView. Inflation from R.layout.b2 goes through
 * inflateWithParent into bind, which resolves t4, Wa, dH, eH and hI in that order. Every field is
 * filled only if all five lookups succeed; otherwise an exception names the first ID that was
 * missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogNewCreatSortBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final EditText editText;
    public final TextView firstText;
    public final SongYaTextView songYaText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The arguments follow lookup order: the three TextViews (t4, Wa, dH), then the EditText (eH),
     * then the SongYaTextView (hI).
     */
    private DialogNewCreatSortBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, EditText editText, SongYaTextView songYaTextView) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.editText = editText;
        this.songYaText = songYaTextView;
    }

    @NonNull
    public static DialogNewCreatSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because addView is called on it after inflation
     * with attach set to false.
     */
    public static DialogNewCreatSortBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.b2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogNewCreatSortBinding bind(@NonNull View view) {
        // Each later lookup runs only inside the success branch of the one before it, so at most
        // one null is ever seen. i2 is then that ID.
        int i2 = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.Wa;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = R.id.dH;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView3 != null) {
                    i2 = R.id.eH;
                    // eH must be an EditText, and hI must be a SongYaTextView. A child of the
                    // wrong type causes a ClassCastException at the cast.
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i2);
                    if (editText != null) {
                        i2 = R.id.hI;
                        SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, i2);
                        if (songYaTextView != null) {
                            return new DialogNewCreatSortBinding((LinearLayout) view, textView, textView2, textView3, editText, songYaTextView);
                        }
                    }
                }
            }
        }
        // For example, if eH is absent, i2 equals eH when control falls through to here, and the
        // message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
