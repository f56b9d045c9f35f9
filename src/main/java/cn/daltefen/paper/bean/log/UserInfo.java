/*
 * Holds a user id and a user type as strings set through setters. clone returns a shallow copy,
 * and since both fields are strings, the copy can be changed without affecting the original.
 */
package cn.daltefen.paper.bean.log;

public class UserInfo implements Cloneable {

    String user_id;
    String user_type;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    @Override
    public UserInfo clone() {
        try {
            return (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
