/*
 * A bounded first-in-first-out list. add evicts the head once the size reaches capacity. snapshot
 * returns a new ArrayList copy, so callers iterate without touching the live list.
 */
package cn.daltefen.paper.lib.click;

import java.util.ArrayList;
import java.util.LinkedList;

class CallGuardQueue<E> {

  private LinkedList<E> list = new LinkedList<>();

  private int capacity;

  public CallGuardQueue(int capacity) {
    this.capacity = capacity;
  }

  public void add(E e) {
    if (list.size() >= capacity) {
      list.poll();
    }
    list.offer(e);
  }

  public ArrayList<E> snapshot() {
    ArrayList<E> result = new ArrayList<>();
    result.addAll(list);
    return result;
  }

  @Override public String toString() {
    StringBuilder mStringBuilder = new StringBuilder();
    // Joins each element's string form, each followed by a space.
    for (int i = 0; i < list.size(); i++) {
      mStringBuilder.append(list.get(i)).append(" ");
    }
    return mStringBuilder.toString();
  }
}
