/*
 * A bounded first-in-first-out list. add polls the head once the size reaches capacity, so with
 * five entries held the oldest leaves before the new one enters.
 */
package cn.daltefen.paper.lib.keythrottle;

import java.util.ArrayList;
import java.util.LinkedList;

class KeyThrottleQueue<E> {

  private final LinkedList<E> list = new LinkedList<>();

  private int capacity;

  public KeyThrottleQueue(int capacity) {
    this.capacity = capacity;
  }

  public void add(E e) {
    if (list.size() >= capacity) {
      list.poll();
    }
    list.offer(e);
  }

  /**
   * Returns a new ArrayList copy, so callers iterate without touching the live list.
   */
  public ArrayList<E> snapshot() {
    ArrayList<E> result = new ArrayList<>();
    result.addAll(list);
    return result;
  }

  @Override public String toString() {
    StringBuilder mStringBuilder = new StringBuilder();
    for (int i = 0; i < list.size(); i++) {
      mStringBuilder.append(list.get(i)).append(" ");
    }
    return mStringBuilder.toString();
  }
}
