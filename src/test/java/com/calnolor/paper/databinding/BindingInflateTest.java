/*
 * Inflates two real layouts through their generated view-binding classes and checks that each
 * bound field is the view with the expected id inside the inflated tree. One layout brings in a
 * title bar through include; the other is inflated straight into a parent.
 */
package com.calnolor.paper.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates real layouts through their view-binding classes and checks the views they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Layouts are inflated under AppTheme so that theme attributes they refer to can resolve while
     * they are built.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Passes only when the field carries the id and is also the view that findViewById on the root
     * returns first for that id, so a field bound to a different view with the same id fails.
     */
    private static void assertBound(View root, View view, int id) {
        assertEquals(id, view.getId());
        assertSame(view, root.findViewById(id));
    }

    @Test
    public void fontSettingScreenBindsItsOptionsAndTheIncludedTitleBar() {
        ActivityFontSettingBinding binding = ActivityFontSettingBinding.inflate(LayoutInflater.from(context));

        View root = binding.getRoot();
        assertBound(root, binding.textView, R.id.I0);
        assertBound(root, binding.radioButton, R.id.Vd);
        assertBound(root, binding.radioButton7, R.id.wI);
        // The title bar comes in through <include> and is bound by its own binding class.
        assertSame(binding.userInfoTitle.getRoot(), root.findViewById(R.id.Rj));
        // The included bar's own root is the root here, since its title field is bound by the
        // nested binding rather than the outer one.
        assertBound(binding.userInfoTitle.getRoot(), binding.userInfoTitle.mItemTitle, R.id.XK);
    }

    @Test
    public void liveMessageTitleItemBindsItsTextsInsideTheParent() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true the item is added to parent at once, which the first check
        // below confirms.
        ItemLiveMessageTitleBinding binding =
                ItemLiveMessageTitleBinding.inflate(LayoutInflater.from(context), parent, true);

        assertSame(parent, binding.getRoot().getParent());
        assertBound(binding.getRoot(), binding.firstText, R.id.ZN);
        assertBound(binding.getRoot(), binding.sixthText, R.id.wP);
        // Writing and reading back text shows the bound field is a working text view, not just a
        // view with the right id.
        binding.firstText.setText("作者");
        assertEquals("作者", binding.firstText.getText().toString());
    }
}
