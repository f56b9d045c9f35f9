/*
 * Holds one key's last accepted time. For calls 0, 250 and 350 ms after the first, tryAcquire
 * returns false, true, false.
 */
package cn.daltefen.paper.lib.keythrottle;

class KeyThrottleEntry {

  // 两次调用间隔不超过300ms时视为重复调用
  private static final long DIFF_TIME = 300;

  private long lastTime = 0;

  private final String key;

  public KeyThrottleEntry(String key) {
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
