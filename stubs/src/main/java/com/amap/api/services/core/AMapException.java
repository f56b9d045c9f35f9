// Stand-in for AMap search (com.amap.api:search, not served): the error a search client throws.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
