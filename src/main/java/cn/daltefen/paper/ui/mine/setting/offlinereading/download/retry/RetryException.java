/*
 * Unchecked exception that carries only a message.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.download.retry;

public class RetryException extends RuntimeException {
    public RetryException(String message) {
        super(message);
    }
}
