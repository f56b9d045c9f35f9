/*
 * Picker screen that saves one value chosen from a list for a profile field. newInstance passes a
 * DictLis, and initData takes the title, options and field key from it. When the DictLis is
 * absent, initData falls back to the area string array with key "area". initViews shows the title
 * and lists the options in the RecyclerView. A row tap saves that option under the key through the
 * presenter created in onCreate, and onSaveSuccess confirms and goes back.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.area;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.DictLis;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangeContract;
import cn.daltefen.paper.ui.mine.userinfo.change.UserInfoChangePresenterImpl;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ChangePersonInfoFragment extends MineBaseFragment implements
    UserInfoChangeContract.UserInfoChangeView {


  public TextView titleView;
  public RecyclerView recyclerView;
  public ViewGroup titleBarFrame4;
  /**
   * The same list is given to the adapter, so a tapped row's position indexes straight into it.
   */
  private final ArrayList<String> areas = new ArrayList<>();

  private UserInfoChangePresenterImpl presenter;

  /**
   * Used as the map key when saving; it comes from the DictLis, or is "area" by default.
   */
  private String key;

  /** Read with the arguments in initData (before the views exist), shown in initViews. */
  private String title;

  public static ChangePersonInfoFragment newInstance(DictLis dictLis) {
    Bundle args = new Bundle();
    args.putParcelable("key_person_dictlis", dictLis);
    ChangePersonInfoFragment fragment = new ChangePersonInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new UserInfoChangePresenterImpl(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_userinfo_area;
  }


  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // Null when no DictLis was passed under this key, which selects the fallback branch.
    DictLis dictLis = getArguments().getParcelable("key_person_dictlis");
    if (dictLis != null) {
      title = dictLis.getTitle();
      // getValue must not return null, or addAll throws.
      areas.addAll(dictLis.getValue());
      key = dictLis.getKey();
    } else {
      title = getString(R.string.area);
      Collections.addAll(areas, getResources().getStringArray(R.array.user_area));
      key = "area";
    }
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(titleBarFrame4)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .keyboardEnable(true)
        .init();
  }

  @Override
  public void initViews(Bundle bundle) {
    super.initViews(bundle);
    titleView.setText(title);
    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_user_info_area, areas) {

      @Override
      protected void convert(BaseViewHolder helper, String item) {
        // Each row shows the option text in user_area_name.
        bindArea(helper, item);
      }

      protected void bindArea(BaseViewHolder helper, String item) {
        helper.setText(R.id.user_area_name, item);
      }
    };
    adapter.setOnItemClickListener(this::onItemClick);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A new one-entry map is built per tap: with key "area" and options [A, B, C], tapping the
    // second row sends {area=B}.
    Map<String, String> params = new HashMap<>();
    params.put(key, areas.get(position));
    presenter.save(params);
  }

  @Override
  public void onSaveSuccess() {
    hideSoftInput();
    ToastUtils.showShort(R.string.successfully_set);
    getActivity().onBackPressed();
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleView = view.findViewById(R.id.title);
    titleBarFrame4 = view.findViewById(R.id.title_bar_frame);
    recyclerView = view.findViewById(R.id.recycler_view);
  }
}
