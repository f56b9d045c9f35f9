/*
 * Shows a list of categories and returns the one the user taps as a fragment result with
 * RESULT_OK, then goes back. Data flows one way. initViews calls loadData, and helper.load passes
 * the list to postCategories. That posts into the view model's LiveData, and the observer calls
 * updateList, which fills the adapter and switches the state layout. A failed load calls
 * showError, which switches to the aborted state. All three retry views call loadData again.
 */
package cn.daltefen.paper.ui.mine.health.classification

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.category.CategoryHelper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.bean.CategoryBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.mine.complain.classification.extation.ClassificationViewModel
import cn.daltefen.paper.ui.mine.health.classification.adapter.ChangeClassificationAdapter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentClassificationAreaBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import me.yokeyword.fragmentation.SwipeBackLayout

class ChangeClassificationFragment : BaseFragment() {

    companion object {

        /**
         * 回调 [Bundle] 的key:
         * 分类 -> "key_data_keyword"
         * 分类类型 -> "key_node_id"
         * */
        @JvmStatic
        fun newInstance(
            select: String?
        ): ChangeClassificationFragment {
            // The preselected value is read back under the same key in createAdapter.
            val bundle = Bundle().apply {
                putString("key_select_classification", select)
            }
            return ChangeClassificationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Created on first access in initViews, so the arguments are already set by then.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * Must first be accessed while the view exists, because reading viewLifecycleOwner throws when
     * there is no view. loadData is only called from initViews and the retry clicks.
     */
    private val helper by lazy { createHelper() }
    /**
     * Set in initViews and cleared in onDestroyView. Every callback goes through binding?.let, so
     * late results after the view is gone do nothing.
     */
    private var binding: FragmentClassificationAreaBinding? = null
    private val viewModel by viewModels<ClassificationViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.e3
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // When the root view is a SwipeBackLayout, the layout is bound from its first child.
        // Otherwise, or if that child is null, it is bound from the view itself.
        binding = view?.let { FragmentClassificationAreaBinding.bind((it as? SwipeBackLayout)?.getChildAt(0) ?: it) }
        binding?.let { vb ->
            // title
            vb.userInfoTitle.apply {
                mItemTitle.text = getString(R.string.W9)
                ivUserLeft.setOnClickListener(::onBackButtonClick)
            }
            // 主体内容
            vb.recyclerView.let { rv ->
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = adapter
            }
            // item 点击
            adapter.setListener(object :
                ChangeClassificationAdapter.OnCategoryClickListener {
                override fun onCategoryClick(body: CategoryBody?) {
                    // A null body gives a null keyword and a node id of 0.
                    Bundle().apply {
                        putString("key_data_keyword", body?.typeName)
                        putInt("key_node_id", body?.type ?: 0)
                        setFragmentResult(Activity.RESULT_OK, this)
                    }
                    activity?.onBackPressed()
                }
            })
            // state
            vb.stateLayout.registerOnClickListener(
                loadingListener = null,
                abortedListener = View.OnClickListener { onErrorRetry(it) },
                emptyListener = View.OnClickListener { onEmptyRetry(it) },
                noneListener = View.OnClickListener { onNoNetRetry(it) }
            )
            ImmersionBar.with(this, false).apply {
                titleBar(R.id.ML)
                statusBarDarkFont(!DayNightSkinManager.Instance.isNight()).keyboardEnable(true)
                init()
            }
        }
        // 监听分类列表数据
        viewModel.liveData.observe(viewLifecycleOwner) {
            // The cast is unchecked. A LiveData value that is not an ArrayList would fail here at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            updateList(it as ArrayList<CategoryBody>?)
        }
        // 获取分类列表数据
        loadData()
    }

    private fun loadData() {
        helper.load(::postCategories, ::showError)
    }

    private fun postCategories(list: ArrayList<CategoryBody>?) {
        // postValue can be called off the main thread. The observer then runs updateList on the
        // main thread.
        viewModel.liveData.postValue(list)
    }

    private fun updateList(list: java.util.ArrayList<CategoryBody>?) {
        // The adapter gets the list first, including null. The state layout is only switched when
        // it is not already in the target state. Example: null or an empty list leads to
        // displayEmpty, and three items lead to displayNone.
        adapter.setItems(list)
        binding?.let { vb ->
            if (list.isNullOrEmpty() && !vb.stateLayout.isEmpty()) {
                vb.stateLayout.displayEmpty()
            } else if (!list.isNullOrEmpty() && !vb.stateLayout.isNone()) {
                vb.stateLayout.displayNone()
            }
        }
    }

    /**
     * The exception's details are not used, and every failure shows the same aborted state.
     */
    private fun showError(it: ApiException) {
        binding?.let { vb ->
            if (!vb.stateLayout.isAborted()) {
                vb.stateLayout.displayAborted()
            }
        }
    }

    private fun createAdapter(): ChangeClassificationAdapter {
        // Null if no arguments were given or the key is absent.
        val type = arguments?.getString("key_select_classification")
        return ChangeClassificationAdapter(type)
    }

    private fun createHelper(): CategoryHelper {
        return CategoryHelper(viewLifecycleOwner)
    }

    fun onBackButtonClick(view: View) {
        // A repeated tap within ClickUtil's window is ignored.
        if (ClickUtil.isFastClickView(view)) return
        activity?.onBackPressed()
    }

    /**
     * The error, empty and no-network retries all reload the same way and ignore the clicked view.
     */
    private fun onErrorRetry(view: View) {
        loadData()
    }

    private fun onEmptyRetry(view: View) {
        loadData()
    }

    private fun onNoNetRetry(view: View) {
        loadData()
    }
}
