// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package com.umeng.message.common.inter;

/** Tag operations' result type. */
public interface ITagManager {
    /** The result of a tag call. */
    class Result {
        public String status;
        public int remain;

        public Result(String status, int remain) {
            this.status = status;
            this.remain = remain;
        }
    }
}
