/*
 * Parses a fixed server reply with Gson into WelcomeInfo and checks nested fields, a list index
 * and the count of preload images, then writes the bean to a Parcel and reads it back through
 * CREATOR. The two empty objects in preLoadImgs still count as two entries.
 */
package cn.daltefen.paper.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch reply as the server sends it is read into the beans, and survives a parcel. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeInfoParseTest {

    private static final String JSON = "{\"resultCode\":\"1\",\"req_id\":\"r9\","
            + "\"versionInfo\":{\"versionName\":\"9.9.0\",\"updateType\":\"2\",\"updateDesc\":[\"a\",\"b\"]},"
            + "\"preLoadImgs\":[{},{}]}";

    @Test
    public void serverJsonFillsTheBeans() {
        WelcomeInfo info = new Gson().fromJson(JSON, WelcomeInfo.class);

        assertEquals("1", info.getResultCode());
        assertEquals("r9", info.getReq_id());
        assertEquals("9.9.0", info.getVersionInfo().getVersionName());
        assertEquals("b", info.getVersionInfo().getUpdateDesc().get(1));
        assertEquals(2, info.getPreLoadImgs().size());

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        WelcomeInfo copy = WelcomeInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("r9", copy.getReq_id());
        assertEquals("2", copy.getVersionInfo().getUpdateType());
    }
}
