/*
 * Gives custom ViewPager2 page transformers one abstract parent type to extend.
 */
package cn.bratetia.android.library.banner2.transformer

import androidx.viewpager2.widget.ViewPager2

/**
 * 抽象类, 便于扩展成自定义的[ViewPager2.PageTransformer]强类型类
 */
abstract class BasePageTransformer : ViewPager2.PageTransformer {

    companion object
}
