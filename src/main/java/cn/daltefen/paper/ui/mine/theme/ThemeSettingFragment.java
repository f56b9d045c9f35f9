/*
 * Keeps three radio buttons for light, dark and system themes in step with PaperApp's stored
 * flags. bindView looks up the views and wires each button, and each surrounding row layout, to
 * one click handler. initViews then sets the title and shows the stored choice, so it depends on
 * bindView having run first. Each handler writes the flags and then re-reads them through
 * showChoice, so the buttons show whatever PaperApp returns.
 */
package cn.daltefen.paper.ui.mine.theme;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

/**
 * Theme setting: light, dark, or following the system's night mode. The choice is applied and
 * stored at once.
 */
public class ThemeSettingFragment extends MineBaseFragment {

    public TextView title;
    public RadioButton btLightTheme;
    public RadioButton btDarkTheme;
    public RadioButton btSystemTheme;

    public static ThemeSettingFragment newInstance() {
        ThemeSettingFragment fragment = new ThemeSettingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_setting;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        title = view.findViewById(R.id.title);
        btLightTheme = view.findViewById(R.id.bt_light_theme);
        btDarkTheme = view.findViewById(R.id.bt_dark_theme);
        btSystemTheme = view.findViewById(R.id.bt_system_theme);
        btLightTheme.setOnClickListener(this::clickLight);
        btDarkTheme.setOnClickListener(this::clickDark);
        btSystemTheme.setOnClickListener(this::clickSystem);
        // The row layouts share the buttons' handlers, so a tap anywhere on a row selects it.
        view.findViewById(R.id.layout_light_theme).setOnClickListener(this::clickLight);
        view.findViewById(R.id.layout_dark_theme).setOnClickListener(this::clickDark);
        view.findViewById(R.id.layout_system_theme).setOnClickListener(this::clickSystem);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        title.setText(R.string.theme_setting);
        showChoice();
    }

    public void clickLight(View v) {
        PaperApp.setThemeSystem(false);
        PaperApp.setTheme(false);
        showChoice();
    }

    public void clickDark(View v) {
        PaperApp.setThemeSystem(false);
        PaperApp.setTheme(true);
        showChoice();
    }

    /**
     * Only the system flag changes. The stored dark flag is kept, and showChoice ignores it while
     * system is set.
     */
    public void clickSystem(View v) {
        PaperApp.setThemeSystem(true);
        showChoice();
    }

    private void showChoice() {
        // Exactly one button ends up checked. System wins; otherwise the dark flag picks between
        // light and dark. For example, system=false with dark=true checks only btDarkTheme.
        boolean system = PaperApp.getThemeSystem();
        boolean dark = PaperApp.getThemeDark();
        btSystemTheme.setChecked(system);
        btLightTheme.setChecked(!system && !dark);
        btDarkTheme.setChecked(!system && dark);
    }
}
