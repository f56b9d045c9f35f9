/*
 * Response model for a channel stream, holding a page of StreamBody items, advertising data, one
 * node and a node list, all nullable and null by default.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
@Keep
data class ChannelStreamBody @JvmOverloads constructor(
    val pageInfo: PageBody<ArrayList<StreamBody>?>? = null,
    @field:SerializedName("adInfo")
    val urlBody: AdvertiseUrlBody? = null,
    val nodeInfo: NodeBody? = null,
    val nodeList: ArrayList<NodeBody>? = null
) : Body(), Parcelable
