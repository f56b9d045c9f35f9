/*
 * Holds one key's last accepted call time. For calls 0, 400 and 700 ms after the first, tryAcquire
 * returns false, true, false, because a repeat does not move the window.
 */
package cn.daltefen.paper.lib.click;

class CallGuardEntry {

  // 两次调用间隔不超过600ms时视为重复调用
  private static final long DIFF_TIME = 600;

  private long lastTime = 0;

  private final String key;

  public CallGuardEntry(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public boolean tryAcquire() {
    final long now = System.currentTimeMillis();
    if (now - lastTime > DIFF_TIME) {
      lastTime = now;
      return false;
    }
    return true;
  }
}
