/*
 * Holds one request id string, set through its setter, and copies itself with clone, turning the
 * unreachable CloneNotSupportedException into an AssertionError.
 */
package cn.daltefen.paper.bean.log;

public class RequestInfo implements Cloneable {

    String req_id;

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    @Override
    public RequestInfo clone() {
        try {
            return (RequestInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
