/*
 * Maps the exact tag name "LinearLayout" to a skin-aware SkinHookCompatLinearLayout during
 * inflation and returns null for every other name, leaving those views unhandled here.
 */
package cn.daltefen.paper.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.daltefen.paper.skin.widget.SkinHookCompatLinearLayout;

import skin.support.app.SkinLayoutInflater;

public class SkinLinearLayoutFactory implements SkinLayoutInflater {

    public SkinLinearLayoutFactory() {
    }

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // The match is on the exact, case-sensitive short name, so a fully qualified
        // "android.widget.LinearLayout" tag falls to -1 and yields null.
        int match;
        switch (name) {
            case "LinearLayout":
                match = 0;
                break;
            default:
                match = -1;
        }
        if (match == 0) {
            return new SkinHookCompatLinearLayout(context, attrs);
        }
        return null;
    }
}
