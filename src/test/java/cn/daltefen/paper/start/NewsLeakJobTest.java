package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.api2.PaperApiService;
import cn.daltefen.paper.lib.mediapicker.bean.ImageFolder;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.ui.adapter.FolderAdapter;
import cn.daltefen.paper.lib.mediapicker.ui.ImagePickerActivity;
import cn.daltefen.paper.ui.mine.leaknews.NewsLeakActivity;
import cn.daltefen.paper.ui.mine.leaknews.preview.ImagePreviewActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The tip-off form screen (nothing in the app opens it, so it is started directly): a logged-in user sees the hotline
 * number in its footer and dials it; fills in title, text and contact and sends; the server gets the tip and the send
 * dialog shows. An image the picker hands back is listed in the form and opens in the tip-off image preview. The
 * service's call for the upload credentials reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsLeakJobTest {

    @Test
    public void sendsTextTipAndPreviewsAnImage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity page = Robolectric.buildActivity(NewsLeakActivity.class).setup().get();
        // the footer shows the hotline number, and a tap on it dials that number
        TextView hotline = page.findViewById(R.id.leak_numbers);
        assertTrue(StartDriver.runUntil(hotline::isShown, 3000));
        assertEquals("555-0100", hotline.getText().toString());
        assertTrue(hotline.performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 3000));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", dial.getDataString());

        ((TextView) page.findViewById(R.id.leak_title)).setText("道路塌陷");
        ((TextView) page.findViewById(R.id.leak_content)).setText("小区门口道路塌陷，已有车辆被困");
        ((TextView) page.findViewById(R.id.leak_contact)).setText("13800000000");
        assertTrue(page.findViewById(R.id.top_submit).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/userSuggest.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/userSuggest.msp").get(0);
        assertEquals("道路塌陷", sent.params.get("title"));
        assertEquals("小区门口道路塌陷，已有车辆被困", sent.params.get("suggest"));
        assertEquals("13800000000", sent.params.get("mobile"));
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));

        // an image the picker hands back is listed, and a tap on it opens the tip-off image preview
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(page.findViewById(R.id.choose_image).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null, 5000));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());

        File file = new File(page.getCacheDir(), "road.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem image = new ImageItem();
        image.setPath(file.getPath());
        image.setWidth(40);
        image.setHeight(30);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", picked));

        RecyclerView list = page.findViewById(R.id.image_recycler);
        assertTrue(StartDriver.runUntil(() -> list.getChildCount() > 0, 3000));
        assertTrue(list.getChildAt(0).findViewById(R.id.image_thumb).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 3000));
        Activity preview = StartDriver.follow(page).get();
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(preview.getWindow().getDecorView(), "1/1"), 3000));
        assertTrue(StartDriver.runUntil(() -> ((ImageView) preview.findViewById(R.id.photo_view)).getDrawable() != null, 5000));

        // the upload presenter's call for the upload credentials asks the server's address for them
        PaperApiService service = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(PaperApiService.class);
        service.getLeakInfoCall().execute();
        assertEquals(1, server.requests("clt/v3/getOssUpInf.msp").size());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void folderListGrowingInsertsTheNewRows() {
        FolderAdapter adapter = new FolderAdapter();
        List<String> notified = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                notified.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notified.add("inserted " + start + "+" + count);
            }
        });
        ArrayList<ImageFolder> folders = new ArrayList<>();
        for (String path : new String[] {"/", "/DCIM", "/Pictures"}) {
            ImageFolder folder = new ImageFolder();
            folder.path = path;
            folders.add(folder);
        }
        adapter.updateFolders(new ArrayList<>(folders.subList(0, 1)));
        notified.clear();
        adapter.updateFolders(folders);
        assertEquals(List.of("changed 0+1", "inserted 1+2"), notified);
    }
}
