/*
 * Holds the channel tab lists from a response and flattens them into a Parcel by hand. Each
 * NodeBody list is written as a presence flag, then a size, then each node's own parcel data.
 * tabIds is written as a plain string list between the first and second node lists.
 * createFromParcel reads the same sequence back, so both methods must keep the field order and
 * flag scheme in step.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import kotlinx.parcelize.parcelableCreator

/**
 *
 * 频道tab实体
 */

@Keep
data class AllNodeBody(
  var channelList: ArrayList<NodeBody>? = null,
  val tabIds: ArrayList<String>? = null,
  val pyqNodeList: ArrayList<NodeBody>? = null,
  val pphNodeList: ArrayList<NodeBody>? = null
) : Body(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A flag of 0 alone marks a null list. Otherwise the flag is 1, then the size, then the nodes.
    // For example, two channels write 1, 2 and then two node payloads, while an empty list writes
    // 1, 0.
    if (channelList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(channelList!!.size)
      channelList!!.forEach {
        it.writeToParcel(dest, flags)
      }
    }
    // writeStringList handles null itself, which is why tabIds has no flag of its own.
    dest.writeStringList(tabIds)
    if (pyqNodeList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(pyqNodeList.size)
      pyqNodeList.forEach {
        it.writeToParcel(dest, flags)
      }
    }
    if (pphNodeList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(pphNodeList.size)
      pphNodeList.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  class ParcelCreator : Parcelable.Creator<AllNodeBody> {
    override fun createFromParcel(parcel: Parcel): AllNodeBody {
      return AllNodeBody(
        if (parcel.readInt() == 0) null else {
          val size1 = parcel.readInt()
          val arrayList1 = ArrayList<NodeBody>(size1)
          for (i in 0 until size1) {
            // Uses the CREATOR that NodeBody declares. Each node must be read with exactly what
            // NodeBody.writeToParcel wrote, or every later field shifts.
            arrayList1.add(parcelableCreator<NodeBody>().createFromParcel(parcel))
          }
          arrayList1
        }, parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else {
          val size2 = parcel.readInt()
          val arrayList2 = ArrayList<NodeBody>(size2)
          for (i in 0 until size2) {
            arrayList2.add(parcelableCreator<NodeBody>().createFromParcel(parcel))
          }
          arrayList2
        },
        if (parcel.readInt() == 0) null else {
          val size3 = parcel.readInt()
          val arrayList3 = ArrayList<NodeBody>(size3)
          for (i in 0 until size3) {
            arrayList3.add(parcelableCreator<NodeBody>().createFromParcel(parcel))
          }
          arrayList3
        }
      )
    }

    override fun newArray(size: Int): Array<AllNodeBody?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
     @JvmField
    val CREATOR: Parcelable.Creator<AllNodeBody> = ParcelCreator()
  }

}
