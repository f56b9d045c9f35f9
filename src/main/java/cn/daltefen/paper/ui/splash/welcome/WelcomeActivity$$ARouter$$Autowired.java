/*
 * Copies the launch extras of the intent into WelcomeActivity's package-private fields when
 * ARouter injects it. WelcomeActivity.onCreate triggers this right after super.onCreate, so the
 * fields are set before its presenter is built.
 */
package cn.daltefen.paper.ui.splash.welcome;

import cn.daltefen.paper.lib.collect.CollectionData;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.lib.push.PushHelper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelcomeActivity substitute = (WelcomeActivity)target;
    substitute.linkData = substitute.getIntent().getParcelableExtra("key_link_data");
    substitute.pushData = substitute.getIntent().getParcelableExtra("key_push_data");
    substitute.collectionData = substitute.getIntent().getParcelableExtra("key_miui_collect_data");
    // Boolean extras fall back to the field's current value, so a missing key leaves that flag
    // unchanged. The Parcelable reads above yield null when their key is absent.
    substitute.linkHandle = substitute.getIntent().getBooleanExtra("key_link_handle", substitute.linkHandle);
    substitute.pushHandle = substitute.getIntent().getBooleanExtra("key_push_handle", substitute.pushHandle);
    substitute.collectHandle = substitute.getIntent().getBooleanExtra("key_miui_collect_handle", substitute.collectHandle);
    substitute.showHandle = substitute.getIntent().getBooleanExtra("key_show_handle", substitute.showHandle);
  }
}
