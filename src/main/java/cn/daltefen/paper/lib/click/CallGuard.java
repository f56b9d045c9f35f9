/*
 * Reports whether a call repeats a recent one with the same key, returning true for repeats.
 * isRepeatedCall turns the key into a string, or into the caller's method name when it is null. It
 * then finds or creates that key's CallGuardEntry in a shared bounded queue and lets the entry's
 * timestamp decide. Every alias below funnels into it, so all of this runs under the class lock.
 */
package cn.daltefen.paper.lib.click;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 同一键值在短时间内被重复调用时，只认第一次。
 */
public class CallGuard {

  /**
   * Keeps 20 keys. Adding a 21st drops the oldest one, so that key passes again on its next call.
   */
  private static volatile CallGuardQueue<CallGuardEntry> queue =
      new CallGuardQueue<>(20);

  /**
   * 判断是否是重复点击
   *
   * @param key 如果不传，则使用调用方法名
   */
  public static synchronized boolean isRepeatedCall(Object key) {
    String mKey;
    if (key == null) {
      StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
      // With no key, the method name of the first caller outside this class becomes the key, so
      // callers with the same method name share one window.
      int index = 2;
      // Skips the first two frames and every CallGuard frame, so a call made through an alias
      // still resolves to the outside caller.
      while (index < stackTraceElement.length - 1
          && CallGuard.class.getName().equals(stackTraceElement[index].getClassName())) {
        index++;
      }
      StackTraceElement currentMethodName = stackTraceElement[index];
      mKey = currentMethodName.getMethodName();
    } else {
      mKey = key.toString();
    }
    // A hit does not move the entry, so eviction follows insertion order rather than recent use.
    ArrayList<CallGuardEntry> list = queue.snapshot();
    for (CallGuardEntry e : list) {
      if (TextUtils.equals(e.getKey(), mKey)) {
        return e.tryAcquire();
      }
    }
    CallGuardEntry entry = new CallGuardEntry(mKey);
    queue.add(entry);
    // A new entry has lastTime 0, so its first call returns false.
    return entry.tryAcquire();
  }

  // The callers name the same check in several ways; each name below is isRepeatedCall(key).

  public static boolean checkRepeated(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean checkRepeatedCall(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isFastClick(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isFastClickView(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isFastViewClick(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatClick(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatViewClick(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeated(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatedCallById(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatedCallForId(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatedCallId(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean isRepeatedClick(Object key) {
    return isRepeatedCall(key);
  }

  public static boolean shouldIgnoreClick(Object key) {
    return isRepeatedCall(key);
  }
}
