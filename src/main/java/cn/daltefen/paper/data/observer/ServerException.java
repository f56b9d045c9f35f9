/*
 * Checked exception carrying a server result code and message, built by the observers from failed
 * responses and checked by them to set isServerError. getMessage and getLocalizedMessage return
 * the server message, which may be empty or null, and no cause is kept.
 */
package cn.daltefen.paper.data.observer;

/**
 * 服务器异常
 */
public class ServerException extends Exception {

    private static final long serialVersionUID = -1756956016020565292L;

    private String mResultCode;
    private String mResultMsg;

    public ServerException(String resultCode, String resultMsg) {
        this.mResultCode = resultCode;
        this.mResultMsg = resultMsg;
    }

    public String getResultCode() {
        return mResultCode;
    }

    public String getResultMsg() {
        return mResultMsg;
    }

    @Override
    public String getMessage() {
        return mResultMsg;
    }

    @Override
    public String getLocalizedMessage() {
        return mResultMsg;
    }

    @Override
    public String toString() {
        return "ServerException{" +
                "mResultCode='" + mResultCode + '\'' +
                ", mResultMsg='" + mResultMsg + '\'' +
                '}';
    }
}
