/*
 * Pairs a paged list of StreamBody items with a list of categories. @Parcelize generates the
 * parcel code, and @JvmOverloads lets Java callers omit pageInfo, which defaults to null.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryListStreamBody @JvmOverloads constructor(
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    val categoryList:ArrayList<CategoryBody>?
) : Body(), Parcelable
