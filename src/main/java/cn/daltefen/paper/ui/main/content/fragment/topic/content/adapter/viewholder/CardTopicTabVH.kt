/*
 * Shows a two-tab sort switch in a topic list and reports taps to a listener. secondTextView is
 * the left tab and stands for sort "0", newest. textView is the right tab and stands for sort "1",
 * hottest. bindSortType styles the tabs from a sort string when the row is bound. A tap restyles
 * the tabs through updateTabStyle and then calls the listener with 0 or 1, the same codes
 * bindSortType reads. The selected tab gets the highlight colour and background and is made
 * unclickable. The other tab gets the plain colour, no background, and is clickable again.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content.adapter.viewholder

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemTopicForumCreateTopicViewBinding
import cn.daltefen.paper.config.AppConfig

class CardTopicTabVH(private val binding: ItemTopicForumCreateTopicViewBinding,
        private val isMajor: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Receives 0 for a left-tab tap and 1 for a right-tab tap. If it is null, taps only restyle
     * the tabs.
     */
    private var clickListener: ((Int) -> Unit)? = null

    init {
        binding.secondTextView.setOnClickListener { v: View -> this.onLeftTabClick(v) }
        binding.textView.setOnClickListener { v: View -> this.onRightTabClick(v) }
    }

    fun setClickListener(clickListener: ((Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Night mode is read on every bind, so colours and backgrounds follow the current theme. A
     * sort string other than "0" or "1" leaves both tabs as they were.
     */
    fun bindSortType(sortType: String) {
        val isDark: Boolean = AppConfig.isNightMode()
        // "0": 最新； "1": 最热
        if (isMajor) {
            // For major categories the whole tab row is hidden, matching the view models that send
            // no sort for major categories.
            binding.linearLayout.visibility = View.GONE
            binding.linearLayout.refreshDrawableState()
        } else {
            binding.linearLayout.visibility = View.VISIBLE
            binding.linearLayout.refreshDrawableState()
        }

        if (TextUtils.equals(sortType, "0")) {
            // 设置最新选中
            binding.secondTextView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.v0
                    )
                } else {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.w0
                    )
                }
            )
            // Making the selected tab unclickable means tapping it again neither restyles it nor
            // calls the listener.
            binding.secondTextView.setClickable(false)
            binding.secondTextView.setBackground(
                ContextCompat.getDrawable(
                    binding.secondTextView.getContext(),
                    if (!isDark) R.drawable.C9 else R.drawable.D9
                )
            )
            binding.secondTextView.refreshDrawableState()

            binding.textView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(binding.textView.getContext(), R.color.K0)
                } else {
                    ContextCompat.getColor(
                        binding.textView.getContext(),
                        R.color.L0
                    )
                }
            )
            binding.textView.setClickable(true)
            binding.textView.setBackground(null)
            binding.textView.refreshDrawableState()
        } else if (TextUtils.equals(sortType, "1")) {
            // 设置最热选中
            binding.textView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(binding.textView.getContext(), R.color.v0)
                } else {
                    ContextCompat.getColor(
                        binding.textView.getContext(),
                        R.color.w0
                    )
                }
            )
            binding.textView.setClickable(false)
            binding.textView.setBackground(
                ContextCompat.getDrawable(
                    binding.textView.getContext(),
                    if (!isDark) R.drawable.C9 else R.drawable.D9
                )
            )
            binding.textView.refreshDrawableState()

            binding.secondTextView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.K0
                    )
                } else {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.L0
                    )
                }
            )
            binding.secondTextView.setClickable(true)
            binding.secondTextView.setBackground(null)
            binding.secondTextView.refreshDrawableState()
        }
    }

    /**
     * Does the same restyling as bindSortType, but chooses the tab from the tapped view's id
     * instead of a sort string. A tap on a view whose id is neither R0 nor P0 changes no styles.
     * Either way, the analytics event is recorded on every tap.
     */
    private fun updateTabStyle(v: View) {
        // 数据统计
        Analytics.track("60")

        val isDark: Boolean = AppConfig.isNightMode()

        val id = v.id
        // The R0 branch selects the left tab (secondTextView), and the P0 branch selects the right
        // tab (textView).
        if (id == R.id.R0) {
            // 设置最新选中
            binding.secondTextView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.v0
                    )
                } else {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.w0
                    )
                }
            )
            binding.secondTextView.setBackground(
                ContextCompat.getDrawable(
                    binding.secondTextView.getContext(),
                    if (!isDark) R.drawable.C9 else R.drawable.D9
                )
            )
            binding.secondTextView.setClickable(false)
            binding.secondTextView.refreshDrawableState()

            binding.textView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(binding.textView.getContext(), R.color.K0)
                } else {
                    ContextCompat.getColor(
                        binding.textView.getContext(),
                        R.color.L0
                    )
                }
            )
            binding.textView.setBackground(null)
            binding.textView.setClickable(true)
            binding.textView.refreshDrawableState()
        } else if (id == R.id.P0) {
            // 设置最热选中
            binding.textView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.v0
                    )
                } else {
                    ContextCompat.getColor(
                        binding.secondTextView.getContext(),
                        R.color.w0
                    )
                }
            )
            binding.textView.setBackground(
                ContextCompat.getDrawable(
                    binding.secondTextView.getContext(),
                    if (!isDark) R.drawable.C9 else R.drawable.D9
                )
            )
            binding.textView.setClickable(false)
            binding.textView.refreshDrawableState()

            binding.secondTextView.setTextColor(
                if (!isDark) {
                    ContextCompat.getColor(binding.textView.getContext(), R.color.K0)
                } else {
                    ContextCompat.getColor(
                        binding.textView.getContext(),
                        R.color.L0
                    )
                }
            )
            binding.secondTextView.setBackground(null)
            binding.secondTextView.setClickable(true)
            binding.secondTextView.refreshDrawableState()
        }
    }

    private fun onLeftTabClick(v: View) {
        // Styles are updated before the listener runs, so the tab shows the new selection even if
        // the listener starts a slow reload.
        updateTabStyle(v)
        if (clickListener != null) {
            clickListener!!.invoke(0)
        }
    }

    private fun onRightTabClick(v: View) {
        // Reports 1, the hottest code that bindSortType matches as "1".
        updateTabStyle(v)
        if (clickListener != null) {
            clickListener!!.invoke(1)
        }
    }
}
