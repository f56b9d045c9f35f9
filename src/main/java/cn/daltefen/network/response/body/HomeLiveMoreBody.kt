package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

import com.google.gson.annotations.SerializedName
@Keep
data class HomeLiveMoreBody(
  @field:SerializedName("pageInfo") val mPage: PageBody<ArrayList<StreamBody>>? = null
) : Body(), Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeParcelable records the page's class name ahead of its fields, or a null marker when
    // mPage is null, and readParcelable below relies on that.
    dest.writeParcelable(mPage, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeLiveMoreBody> {
    override fun createFromParcel(parcel: Parcel): HomeLiveMoreBody {
      return HomeLiveMoreBody(
        parcel.readParcelable(HomeLiveMoreBody::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<HomeLiveMoreBody?> {
      return arrayOfNulls(size)
    }
  }
}
