/*
 * Carries a non-null list of FeedBackBody and an optional list of UserBody, and writes both to a
 * Parcel as count-prefixed sequences. writeToParcel and ParcelCreator.createFromParcel must agree
 * on the layout: the feedback count and its items come first. Then comes a 0/1 flag for the user
 * list, followed by its count and items only when the flag is 1.
 */
package cn.daltefen.network.response.obj

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.FeedBackBody
import cn.daltefen.network.response.body.UserBody
import com.google.common.collect.Lists

@Keep
data class FeedBackObj @JvmOverloads constructor(
    val searchFeedBackList: ArrayList<FeedBackBody> = Lists.newArrayList(),
    val recUserList: ArrayList<UserBody>? = null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(searchFeedBackList.size)
        for (feedBackBody in searchFeedBackList){
            // Each element writes its fields inline with no type header, so reading must go
            // through FeedBackBody.CREATOR directly, once per counted item.
            feedBackBody.writeToParcel(dest,flags)
        }
        // The 0/1 marker keeps null apart from an empty list. A null list writes just 0, while an
        // empty list writes 1 and then a count of 0.
        if (recUserList==null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(recUserList.size)
            for (userBody in recUserList){
                userBody.writeToParcel(dest,flags)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<FeedBackObj> = ParcelCreator()
    }
    class ParcelCreator:Parcelable.Creator<FeedBackObj>{
        override fun createFromParcel(parcel: Parcel): FeedBackObj {
            return FeedBackObj(
                parcel.readInt().let {
                    ArrayList<FeedBackBody>(it).apply {
                        for (i in 0 until it){
                            add(FeedBackBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().run {
                    // A marker of 0 restores null. Any other value means a count follows, and then
                    // that many users.
                    if (this==0){
                        null
                    }else{
                        parcel.readInt().let {
                            ArrayList<UserBody>(it).apply {
                                for (i in 0 until it){
                                    add(UserBody.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }

                    }
                }

            )
        }

        override fun newArray(size: Int): Array<FeedBackObj?> {
            return arrayOfNulls(size)
        }

    }
}
