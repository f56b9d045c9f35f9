/*
 * Bundles optional credentials, ossInfo and an address, and writes a 0/1 presence flag before each
 * nested object so that CREATOR can restore nulls.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class OssInfDataBody(
    var credentials: CredentialsBody? = CredentialsBody(),
    var ossInfo: OssInfoBody? = OssInfoBody(),
    val address: String? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the credentials flag and data, then the ossInfo flag and data, then the address; null
     * credentials with an OssInfoBody gives 0, 1, four strings, then the address.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (credentials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            credentials!!.writeToParcel(dest, flags)
        }
        if (ossInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ossInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<OssInfDataBody> {
        override fun createFromParcel(parcel: Parcel): OssInfDataBody {
            // On flag 1 the nested creator must consume exactly what its writeToParcel wrote, or
            // every later read shifts.
            return OssInfDataBody(
                if (parcel.readInt() == 0) null else parcelableCreator<CredentialsBody>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OssInfoBody.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OssInfDataBody?> {
            return arrayOfNulls(size)
        }
    }
}
