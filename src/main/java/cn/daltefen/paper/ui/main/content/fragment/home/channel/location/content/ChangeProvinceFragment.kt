/*
 * Shows a region picker. On lazy init it asks the presenter to load regions, passing success and
 * error callbacks. A loaded body is sorted and flattened into one list, shown with pinned letter
 * headers: a location slot at position 0, then a header row (type 1) for each first letter
 * followed by its region rows (type 2). The same letters feed the side bar for jump scrolling.
 * After the list is shown, a location helper starts, and its result replaces the slot at position
 * 0. Typing filters that same flattened list into a second list, and tapping a row stores the
 * region and navigates back.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.bean.RegionBody
import cn.daltefen.paper.bean.ResRegionBody
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.adapter.ChangeAreaSmartSearchAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.adapter.ChangeProvinceAdapter
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.collect.Lists
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChangeProvinceBinding
import cn.daltefen.paper.lib.analytics.Analytics
import java.util.Collections
import cn.daltefen.paper.location.LocationHelper
import cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.RegionHistoryStore
import cn.daltefen.paper.comparator.RegionComparator
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.data.helper.EventBusHelper

/**
 * 切换地区页
 */
class ChangeProvinceFragment :
    VBLazyXCompatFragment<FragmentChangeProvinceBinding>(){

    private val adapter = lazy { createAdapter() }
    private val presenter = lazy { createPresenter() }
    /**
     * Flattened rows filled by buildRegionList and read by searchByWord. Index 0 is always the
     * location slot. The list is cleared in onDestroyView.
     */
    private val regionItems = ArrayList<RegionBody>()

    /**
     * Created in onRegionLoaded and stopped in onDestroyView.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * Built from the edit field in initView. Until then it is null, so the hide and show calls are
     * skipped.
     */
    private var keyboardHelper: SoftwareKeyboardControllerCompat? = null

    /**
     * Backed by the lazy above, so the adapter is built on first access, which is in initView.
     */
    private val getAdapter: ChangeProvinceAdapter by adapter
    private val getPresenter: Analytics by presenter

    private fun createAdapter() =
        ChangeProvinceAdapter(Lists.newArrayList())

    private fun createPresenter() = Analytics(this)

    /**
     * Handed to load together with Error in onLazyInit. A null body means not loaded yet.
     */
    private val Success: (ResRegionBody?) -> Unit = { body ->
        onRegionLoaded(body)
    }

    private val Error: (ApiException) -> Unit = { exception ->
        onRegionError(exception)
    }

    override fun bindingClass(): Class<FragmentChangeProvinceBinding> {
        return FragmentChangeProvinceBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.Z2
    }

    /**
     * Also re-run by every retry listener through onRetryLoad, which calls load again.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        getPresenter.load(Success, Error)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the toolbar adjustment only while the fragment is resumed.
        if (isResumed) {
            binding?.toolbar?.root?.run {
                EventBusHelper.adjustToolbar(this@ChangeProvinceFragment, this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here lets a recreated view rebuild its rows from scratch instead of appending
        // to stale ones.
        regionItems.clear()
        locationHelper?.stop()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            keyboardHelper = SoftwareKeyboardControllerCompat(edit)
            EventBusHelper.adjustToolbar(this@ChangeProvinceFragment, toolbar.root)
            toolbar.icon.setOnClickListener(::onBackClick)
            titleView.setOnClickListener(::onCloseSearchClick)
            indexIcon.setOnClickListener(::onClearClick)
            searchLayout.setOnClickListener(::onOpenSearchClick)
            toolbar.titleText.setText(R.string.I0)
            // The three retry slots all lead to onRetryLoad. The first slot gets no listener.
            stateLayout.setListeners(
                null,
                this@ChangeProvinceFragment::onRetryClick,
                this@ChangeProvinceFragment::onEmptyRetryClick,
                this@ChangeProvinceFragment::onErrorRetryClick
            )
            provinceList.run {
                layoutManager = LinearLayoutManager(context)
                // item type 1 rows (letter headers) stay pinned
                addItemDecoration(PinnedHeaderItemDecoration.Builder(1).create())
                adapter = getAdapter
            }
            sideBar.setOnTouchLetterChangeListener { word ->
                scrollToLetter(this, word)
            }
            // The editor action only hides the keyboard, because filtering already happens as the
            // text changes.
            edit.setOnEditorActionListener(TextView.OnEditorActionListener(::onSearchEditorAction))
            hotList.layoutManager = LinearLayoutManager(this@ChangeProvinceFragment.context)
            edit.apply {
                // Two watchers run on every edit: one filters the results, the other toggles the
                // clear icon.
                addTextChangedListener(SearchTextWatcher(this@run, this@ChangeProvinceFragment))
                addTextChangedListener(ClearButtonWatcher(this@run))
            }
            getAdapter.run {
                setOnItemChildClickListener { adapter, view, i ->
                    onItemChildClick(adapter, view, i)
                }
            }
        }
    }

    private fun onRegionLoaded(body: ResRegionBody?) {
        // A null body is handled like an error: loading is shown unless the state layout is
        // aborted.
        body ?: run {
            if (binding?.stateLayout?.isAborted() == true) return
            binding?.stateLayout?.displayLoading()
            return
        }
        locationHelper = null
        val binding = this.binding ?: return
        getAdapter.setNewData(buildRegionList(body))
        // Switches the state layout to its content state only if it is not already there.
        if (!binding.stateLayout.isNone()) {
            binding.stateLayout.displayNone()
        }
        // The callback captures body so onLocationResolved can fall back to body.province when
        // location fails.
        locationHelper = LocationHelper({ located: Boolean, location: AMapLocation? ->
            onLocationResolved(body, located, location)
        }).also {
            it.start(requireActivity())
        }
    }

    private fun onLocationResolved(
        body: ResRegionBody,
        located: Boolean,
        aMapLocation: AMapLocation?
    ) {
        // The first non-null choice wins. It is the stored match for the location when located,
        // otherwise body.province, otherwise a placeholder named by a string resource. For
        // example, located=false with a null province gives the placeholder.
        val continentRegion = (if (located) {
            RegionHistoryStore.findRegion(aMapLocation, body)
        } else body.province) ?: RegionBody(
            noRegionItemName = getString(R.string.e2)
        )
        // Forcing type 0 and "#" keeps the replacement in the location slot, so it is not treated
        // as a letter header or a region row.
        continentRegion.itemType = 0
        continentRegion.firstChar = "#"
        getAdapter.setData(0, continentRegion)
    }

    private fun onRegionError(exception: ApiException) {
        if (binding?.stateLayout?.isAborted() == true) return
        binding?.stateLayout?.displayLoading()
    }

    private fun onRetryClick(view: View) {
        onRetryLoad()
    }

    private fun onEmptyRetryClick(view: View) {
        onRetryLoad()
    }

    private fun onErrorRetryClick(view: View) {
        onRetryLoad()
    }

    private fun onRetryLoad() {
        onLazyInit()
    }

    /**
     * Jumps the main list to the header of a side-bar letter.
     */
    private fun scrollToLetter(
        binding: FragmentChangeProvinceBinding,
        word: String
    ) {
        val position = getAdapter.findGroupPosition(word)
        // Negative positions are ignored. Offset 0 puts the header at the top; for example, if
        // header "B" is at 5, row 5 becomes the first visible row.
        if (position >= 0) {
            val layoutManager =
                binding.provinceList.layoutManager as? LinearLayoutManager ?: return
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun clearSearchText() {
        binding?.edit?.text?.clear()
    }

    private fun goBack() {
        // Returns early when ClickUtil.isFastClick reports a fast click. hideSearch passes the
        // same id.
        if (ClickUtil.isFastClick(R.id.W1)) return
        keyboardHelper?.hide()
        requireActivity().onBackPressed()
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    /**
     * Leaves search mode: hides the keyboard, swaps hotLayout for emptyLayout and shows the back
     * icon again.
     */
    private fun hideSearch() {
        if (ClickUtil.isFastClick(R.id.W1)) return
        keyboardHelper?.hide()
        binding?.run {
            hotLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            toolbar.icon.visibility = View.VISIBLE
        }
    }

    private fun onCloseSearchClick(view: View) {
        hideSearch()
    }

    private fun showSearch() {
        // Passes a different id to isFastClick than goBack and hideSearch.
        if (ClickUtil.isFastClick(R.id.y5)) return
        binding?.run {
            emptyLayout.visibility = View.GONE
            hotLayout.visibility = View.VISIBLE
            toolbar.icon.visibility = View.INVISIBLE
            // Clearing the text fires both watchers with an empty word. That hides hotList and
            // listLayout, and makes the clear icon invisible.
            edit.text.clear()
            edit.requestFocus()
            keyboardHelper?.show()
        }
    }

    private fun onClearClick(view: View) {
        clearSearchText()
    }

    private fun onOpenSearchClick(view: View) {
        showSearch()
    }

    /**
     * Appends to regionItems and returns that same list. For sorted regions A1, A2, B1 the rows
     * become [#slot, A, A1, A2, B, B1], and the side bar gets [A, B].
     */
    private fun buildRegionList(regionPageBody: ResRegionBody): ArrayList<RegionBody> {
        val letterList = ArrayList<RegionBody>()
        val locationRegion = RegionBody().also {
            it.firstChar = "#"
            it.shortName = getString(R.string.d5)
            it.itemType = 0
        }
        regionItems.add(locationRegion)
        val list = regionPageBody.list
        // With no regions only the location slot is returned, and the side bar is left unchanged.
        if (list.isNullOrEmpty()) {
            return regionItems
        }
        // Sorts body.list in place, so the header pass sees equal first letters next to each
        // other.
        Collections.sort(list, RegionComparator())
        var lastFirstChar = ""
        for (region in list) {
            region.itemType = 2
            // A header is inserted whenever the first letter differs from the previous region's.
            if (lastFirstChar != region.firstChar) {
                lastFirstChar = region.firstChar ?: ""
                val letter = RegionBody()
                letter.firstChar = region.firstChar
                letter.itemType = 1
                regionItems.add(letter)
                letterList.add(letter)
            }
            regionItems.add(region)
        }
        binding?.sideBar?.setLetterList(letterList)
        return regionItems
    }

    /**
     * Does a case-sensitive substring match on shortName over the flattened rows. It skips the
     * location slot at index 0 and any row without a shortName. The rows come back in list order.
     */
    private fun searchByWord(word: String): ArrayList<RegionBody> {
        val regionBodies = ArrayList<RegionBody>()
        for ((index, regionItem) in regionItems.withIndex()) {
            if (index == 0) continue
            val shortName = regionItem.shortName ?: continue
            if (shortName.contains(word)) {
                regionBodies.add(regionItem)
            }
        }
        return regionBodies
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item may be null. The cast allows that, and both branches still pass it to
        // saveRegion.
        val region = adapter.getItem(position) as RegionBody?
        when (view.id) {
            R.id.ka -> {
                // On this child view, a non-null region whose regionId is null or empty is
                // ignored, and the page stays open.
                if (region != null && TextUtils.isEmpty(region.regionId)) return
                RegionHistoryStore.saveRegion(region)
                goBack()
            }

            // This child view saves without the regionId check.
            R.id.ul -> {
                RegionHistoryStore.saveRegion(region)
                goBack()
            }
        }
    }

    private fun onSearchEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        keyboardHelper?.hide()
        // Returning true consumes the editor action.
        return true
    }

    /**
     * Shows the clear icon only while there is text. INVISIBLE keeps its space in the layout.
     */
    class ClearButtonWatcher(private val binding: FragmentChangeProvinceBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) {
                binding.indexIcon.visibility = View.INVISIBLE
            } else {
                binding.indexIcon.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Acts only after each change, running a fresh search over the fragment's regionItems.
     */
    class SearchTextWatcher(
        private val binding: FragmentChangeProvinceBinding,
        private val fragment: ChangeProvinceFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val word = s?.toString() ?: ""
            // Empty text hides both the results and listLayout.
            if (word.isEmpty()) {
                binding.hotList.visibility = View.GONE
                binding.listLayout.visibility = View.GONE
                return
            }
            val list = fragment.searchByWord(word)
            // With no matches, listLayout is shown in place of the results. Otherwise the results
            // list is shown with a new adapter that is built on every keystroke.
            if (list.isEmpty()) {
                binding.hotList.visibility = View.GONE
                binding.listLayout.visibility = View.VISIBLE
            } else {
                binding.hotList.visibility = View.VISIBLE
                binding.listLayout.visibility = View.GONE
                val adapter =
                    ChangeAreaSmartSearchAdapter(binding.root.context, list, word, fragment.requireActivity())
                binding.hotList.adapter = adapter
            }
        }
    }

    companion object {
        /**
         * Passes the intent's extras through as the fragment's arguments.
         */
        fun newInstance(intent: Intent): ChangeProvinceFragment {
            return ChangeProvinceFragment().also {
                it.arguments = intent.extras
            }
        }
    }

}
