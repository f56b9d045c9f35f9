/*
 * Builds the activity-embedding rules as an androidx.startup initializer and returns the
 * RuleController that holds them. Rules are added only when SplitController reports that splitting
 * is available; otherwise the controller is returned with no rules added here. An always-expand
 * ActivityRule covers the launch, welcome, setting, account-security, theme and login activities.
 * A SplitPairRule pairs MainActivity as primary with any activity of this package as secondary.
 */
package cn.daltefen.paper.split

import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.startup.Initializer
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.DividerAttributes
import androidx.window.embedding.EmbeddingAnimationBackground
import androidx.window.embedding.EmbeddingAnimationParams
import androidx.window.embedding.EmbeddingAspectRatio
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitController
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitRule
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.mine.accountsecurity.AccountSecurityActivity
import cn.daltefen.paper.ui.mine.login.accountPassword.AccountPasswordLoginActivity
import cn.daltefen.paper.ui.mine.setting.SettingActivity
import cn.daltefen.paper.ui.mine.theme.ThemeSettingActivity
import cn.daltefen.paper.ui.splash.welcome.LaunchActivity
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity
import com.calnolor.paper.R

/**
 * 分屏（Activity Embedding）规则初始化类
 */
@Suppress("unused")
class SplitInitializer : Initializer<RuleController> {
    override fun create(context: Context): RuleController {
        // This RuleController instance is returned from both branches.
        val splitController = RuleController.getInstance(context)
        // Checked once, at creation; on devices without split support, no rules are registered
        // here.
        if (SplitController.getInstance(context)
                .splitSupportStatus == SplitController.SplitSupportStatus.SPLIT_AVAILABLE
        ) {
            // The secondary component uses the class wildcard "*" under this package name, so any
            // activity in the package matches as MainActivity's partner.
            val filters = setOf(
                SplitPairFilter(
                    ComponentName(context, MainActivity::class.java),
                    ComponentName(context.packageName, "*"),
                    null
                )
            )
            // Sets the colour shown behind split animations, taken from a colour resource resolved
            // without a theme (null).
            val animation =
                EmbeddingAnimationBackground.createColorBackground(
                    ResourcesCompat.getColor(context.resources, R.color.V, null)
                )
            val params =
                EmbeddingAnimationParams.Builder().setAnimationBackground(animation).build()
            // Limits dragging so the split ratio stays between 0.4 and 0.6. For example, in a
            // window 1000px wide the divider can move between 400px and 600px.
            val dividerDragRange: DividerAttributes.DragRange =
                DividerAttributes.DragRange.SplitRatioDragRange(0.4f, 0.6f)
            val dividerAttribute = DividerAttributes.DraggableDividerAttributes.Builder().setColor(Color.GRAY)
                .setWidthDp(1).setDragRange(dividerDragRange).build()
            // SPLIT_TYPE_EQUAL starts the split at 50/50, which lies inside the drag range.
            // LEFT_TO_RIGHT puts the primary pane, MainActivity, on the left.
            val splitAttrs =
                SplitAttributes.Builder().setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL)
                    .setAnimationParams(params)
                    .setLayoutDirection(SplitAttributes.LayoutDirection.LEFT_TO_RIGHT)
                    .setDividerAttributes(dividerAttribute).build()
            // With NEVER in both directions, finishing either pane leaves the other activity
            // running. ALWAYS_ALLOW means no aspect ratio, in landscape or portrait, stops the
            // split.
            val filterSet = SplitPairRule.Builder(filters).setClearTop(true)
                .setDefaultSplitAttributes(splitAttrs)
                .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.NEVER)
                .setMaxAspectRatioInLandscape(EmbeddingAspectRatio.ALWAYS_ALLOW)
                .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ALWAYS_ALLOW).build()
            // setAlwaysExpand(true) makes each listed activity, one of them matched by class name
            // as a string, open across the whole task window instead of in a split pane.
            splitController.addRule(
                ActivityRule.Builder(
                    setOf(
                        ActivityFilter(
                            ComponentName(
                                context,
                                LaunchActivity::class.java
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                WelcomeActivity::class.java
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                SettingActivity::class.java
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                AccountSecurityActivity::class.java
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                "cn.daltefen.paper.ui.mine.login.phone.PhoneLoginActivity"
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                ThemeSettingActivity::class.java
                            ), null
                        ),
                        ActivityFilter(
                            ComponentName(
                                context,
                                AccountPasswordLoginActivity::class.java
                            ), null
                        )
                    )
                ).setAlwaysExpand(true).build()
            )
            // The pair rule built above takes effect only once it is added here, after the
            // always-expand rule.
            splitController.addRule(filterSet)
        }
        // The controller is returned even when no rules were added, as this initializer's result.
        return splitController
    }

    /**
     * Declares no other initializers that must run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
