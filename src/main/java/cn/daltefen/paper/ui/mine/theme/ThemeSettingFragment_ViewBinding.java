/*
 * Binds the theme-setting screen: a title, three RadioButtons for the light, dark and system
 * themes, and three layout views. Each radio button and its matching layout share one fragment
 * handler. Tapping either one calls clickLight, clickDark or clickSystem with the tapped view. The
 * superclass binding runs first. unbind is inherited from MineBaseFragment_ViewBinding.
 */
package cn.daltefen.paper.ui.mine.theme;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ThemeSettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private ThemeSettingFragment target;

  /**
   * Raw references to the six clickable views, one for each findRequiredView call in the
   * constructor.
   */
  private View btLightThemeView;

  private View btDarkThemeView;

  private View btSystemThemeView;

  private View layoutLightThemeView;

  private View layoutDarkThemeView;

  private View layoutSystemThemeView;

  public ThemeSettingFragment_ViewBinding(final ThemeSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The view is found once as a plain View. castView then checks that it is a RadioButton before
    // storing it in the field, while the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.bt_light_theme, "field 'btLightTheme' and method 'clickLight'");
    target.btLightTheme = Utils.castView(view, R.id.bt_light_theme, "field 'btLightTheme'", RadioButton.class);
    btLightThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Passes the RadioButton itself as v. clickLight can therefore receive either this button
        // or the layout_light_theme view, depending on which one was tapped.
        target.clickLight(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dark_theme, "field 'btDarkTheme' and method 'clickDark'");
    target.btDarkTheme = Utils.castView(view, R.id.bt_dark_theme, "field 'btDarkTheme'", RadioButton.class);
    btDarkThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDark(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_system_theme, "field 'btSystemTheme' and method 'clickSystem'");
    target.btSystemTheme = Utils.castView(view, R.id.bt_system_theme, "field 'btSystemTheme'", RadioButton.class);
    btSystemThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickSystem(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // A second click source for clickLight: the layout_light_theme view, bound for its click only
    // and stored in no fragment field.
    view = Utils.findRequiredView(source, R.id.layout_light_theme, "method 'clickLight'");
    layoutLightThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickLight(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same pattern for the dark row: the layout view gets its own listener, which also ends in
    // clickDark.
    view = Utils.findRequiredView(source, R.id.layout_dark_theme, "method 'clickDark'");
    layoutDarkThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickDark(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The system row follows suit, so clickSystem has two entry points, just like the other two
    // themes.
    view = Utils.findRequiredView(source, R.id.layout_system_theme, "method 'clickSystem'");
    layoutSystemThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickSystem(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
