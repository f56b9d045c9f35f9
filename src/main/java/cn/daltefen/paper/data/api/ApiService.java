package cn.daltefen.paper.data.api;

import cn.daltefen.paper.data.api2.PaperApiService;

/**
 * Every endpoint comes from PaperApiService; getInstance() is the app's client of them.
 */
public interface ApiService extends PaperApiService {

    static PaperApiService getInstance() {
        return cn.daltefen.paper.config.AppConfig.getApiService();
    }
}
