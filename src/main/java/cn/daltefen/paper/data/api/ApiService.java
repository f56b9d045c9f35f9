package cn.daltefen.paper.data.api;

import cn.daltefen.paper.data.api2.PaperApiService;

/**
 * Adds no methods of its own; every endpoint comes from PaperApiService.
 */
public interface ApiService extends PaperApiService {}
