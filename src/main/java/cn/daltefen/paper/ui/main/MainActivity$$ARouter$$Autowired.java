/*
 * Copies routing extras from a MainActivity's current Intent into its fields when ARouter injects
 * it; MainActivity triggers this in onCreate and again in onNewIntent.
 */
package cn.daltefen.paper.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a MainActivity makes this cast throw ClassCastException.
    MainActivity substitute = (MainActivity)target;
    // Boolean and int extras default to the field's current value, so a missing key keeps whatever
    // an earlier Intent had set.
    substitute.mainTabSwitch = substitute.getIntent().getBooleanExtra("key_main_tab_switch", substitute.mainTabSwitch);
    substitute.mainTabPos = substitute.getIntent().getIntExtra("key_main_tab_pos", substitute.mainTabPos);
    // String extras have no default here: a missing key sets the field to null.
    substitute.childTabPos = substitute.getIntent().getStringExtra("key_child_tab_pos");
    substitute.childChildTabPos = substitute.getIntent().getStringExtra("key_child_child_tab_pos");
    substitute.source = substitute.getIntent().getStringExtra("key_source");
    substitute.pageAutoRefresh = substitute.getIntent().getBooleanExtra("key_page_auto_refresh", substitute.pageAutoRefresh);
    substitute.startFromPush = substitute.getIntent().getBooleanExtra("key_is_start_from_push", substitute.startFromPush);
  }
}
