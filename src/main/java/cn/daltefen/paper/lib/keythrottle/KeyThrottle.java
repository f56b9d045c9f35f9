/*
 * Returns true when the same key comes back within 300 ms of its last accepted use. Only five keys
 * are tracked, the oldest dropped first, all under the class lock.
 */
package cn.daltefen.paper.lib.keythrottle;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 同一键值在短时间内被重复调用时，只认第一次。
 */
public class KeyThrottle {

  private static final KeyThrottleQueue<KeyThrottleEntry> recentKeys =
      new KeyThrottleQueue<>(5);

  /**
   * 判断key是否需要停止使用。如果快速重复调用，则视为需要屏蔽调用。
   * @param key 输入的key
   * @return 是否需要拦截
   */
  public static synchronized boolean isRepeatedKey(String key) {
    ArrayList<KeyThrottleEntry> list = recentKeys.snapshot();
    for (KeyThrottleEntry e : list) {
      // A null key matches a stored null key.
      if (TextUtils.equals(e.getKey(), key)) {
        return e.tryAcquire();
      }
    }
    KeyThrottleEntry entry = new KeyThrottleEntry(key);
    recentKeys.add(entry);
    return entry.tryAcquire();
  }
}
