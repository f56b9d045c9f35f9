package cn.daltefen.paper.util;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

// Serves the media-account application form (PengPaiHaoApplyFragment): the tip shown to a user who already has a
// media account when the form opens.
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showApplyTip(Context context) {
        ViewDialogUtils.showCustomDialog(context, R.layout.dialog_pph_apply_tip, view -> {
        });
    }
}
