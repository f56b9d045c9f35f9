package cn.daltefen.paper.bean.log

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @describe exp埋点
 */
@Keep
@Parcelize
data class ExpBody(
    var bucket: String?, var exp: String?
) : Parcelable
