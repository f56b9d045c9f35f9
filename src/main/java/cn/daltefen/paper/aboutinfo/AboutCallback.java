package cn.daltefen.paper.aboutinfo;

import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.AboutPaperBody;

// Serves AboutPaperCallback: receives the loaded about page text.
public interface AboutCallback {

    void onAboutLoaded(@Nullable AboutPaperBody body);
}
