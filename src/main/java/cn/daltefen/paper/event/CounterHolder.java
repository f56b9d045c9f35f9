package cn.daltefen.paper.event;

public class CounterHolder {

    private int count;


    /**
     * No upper bound applies: a third call makes isReady false for good, barring int overflow.
     */
    public void increment() {
        ++count;
    }

    // true once increment() has been called exactly twice
    public boolean isReady() {
        return count == 2;
    }
}
