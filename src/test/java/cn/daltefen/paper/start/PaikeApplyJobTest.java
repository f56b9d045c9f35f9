package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.PaikeApplyActivity;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.PaikeApplyFragment;
import cn.daltefen.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A logged-in user applies to become a citizen reporter: the form (its manifest entry, opened from the main page)
 * takes the message and the contact from their editors and a picture from the album; after the server's agreement
 * is agreed to, the picture is uploaded and the form goes to the server, which keeps it, and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeApplyJobTest {

    @Test
    public void applyToBecomeACitizenReporter() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        main.startActivity(new Intent(main, PaikeApplyActivity.class));
        Activity apply = StartDriver.follow(main).get();
        View form = apply.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/sparkerAgreement.jsp").size() == 1, 5000));

        // the message and the contact, each from its editor
        edit(apply, "申请留言", R.id.fpm_edit, "我常在城东拍摄街头新闻");
        edit(apply, "联系方式", R.id.fpm_edit_phone, "13800000000");

        // a picture from the album
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(apply.findViewById(R.id.img_add).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(apply) != null, 3000));
        DialogFragment upload = StartDriver.shownDialog(apply);
        assertTrue(StartDriver.root(upload).findViewById(R.id.leak_upload_album).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(apply).peekNextStartedActivityForResult() != null, 3000));
        ShadowActivity.IntentForResult album = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // the system's picker answers the upload dialog that asked it
        assertNotNull(upload.getTargetFragment());
        upload.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ViewCount pictures = () -> ((android.view.ViewGroup) apply.findViewById(R.id.layout_img)).getChildCount();
        assertTrue(StartDriver.runUntil(() -> pictures.get() == 2, 3000));

        // submit, agree to the server's agreement: the form goes to the server
        assertTrue(StartDriver.tap(form, "提交申请"));
        Fragment page = ((FragmentActivity) apply).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaikeApplyFragment).findFirst().get();
        assertTrue(StartDriver.runUntil(() -> agreement(page) != null
                && StartDriver.showsText(StartDriver.root(agreement(page)), "拍客申请协议"), 3000));
        assertTrue(StartDriver.tap(StartDriver.root(agreement(page)), "同意并提交"));
        assertTrue(StartDriver.runUntil(apply::isFinishing, 8000));
        StubServer.Request sent = server.requests("clt/v3/sparkerApply.msp").get(0);
        assertEquals("我常在城东拍摄街头新闻", sent.params.get("message"));
        assertEquals("13800000000", sent.params.get("phone"));
        assertTrue(sent.params.get("imageIds").endsWith(".png"));
    }

    /** The agreement dialog the form shows (in its own fragments), once it shows. */
    private static DialogFragment agreement(Fragment page) {
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("AgreementDialogFragment");
        return dialog instanceof DialogFragment && ((DialogFragment) dialog).getDialog() != null
                && ((DialogFragment) dialog).getDialog().isShowing() ? (DialogFragment) dialog : null;
    }

    private interface ViewCount {
        int get();
    }

    /** Taps the form's row, types into the editor it opens, saves, and hands the editor's answer back to the form. */
    private static void edit(Activity apply, String row, int field, String text) throws Exception {
        assertTrue(StartDriver.tap(apply.getWindow().getDecorView(), row));
        assertTrue(StartDriver.runUntil(() -> shadowOf(apply).peekNextStartedActivityForResult() != null, 3000));
        Intent request = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> editor = StartDriver.follow(apply);
        assertNotNull(editor);
        ((TextView) editor.get().findViewById(field)).setText(text);
        assertTrue(editor.get().findViewById(R.id.fpm_submit).performClick());
        assertTrue(StartDriver.runUntil(editor.get()::isFinishing, 3000));
        shadowOf(apply).receiveResult(request, shadowOf(editor.get()).getResultCode(),
                shadowOf(editor.get()).getResultIntent());
        StartDriver.runUntil(() -> false, 200);
        assertFalse(apply.isFinishing());
    }
}
