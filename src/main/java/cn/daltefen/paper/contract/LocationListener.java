package cn.daltefen.paper.contract;

import cn.daltefen.paper.bean.CategoryBody;

import java.util.ArrayList;

// Serves HealthComplainFragment: what the complaint uploader reports back to the complaint page.
public interface LocationListener {

    // the complaint categories have been loaded
    void cancelAccept(ArrayList<CategoryBody> categoryList);

    void showSubmitProgress(float progressPercent);

    void updateSubmitProgress(float progress);

    void onSubmitSuccess(String message);

    void onSubmitError(Throwable throwable, boolean showMessageOnly);

    void updateUploadState(int position);
}
