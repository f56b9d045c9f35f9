/*
 * Holds three Strings describing one logged action, act_type, act_semantic and act_id, and gives
 * LogObject.clone a separate copy of this section.
 */
package cn.daltefen.paper.bean.log;

/**
 * 行为信息
 */
public class ActionInfo implements Cloneable {
    //动作类型
    private String act_type;
    //动作的具体语意
    private String act_semantic;
    //动作操作对象的 id
    private String act_id;

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public String getAct_semantic() {
        return act_semantic;
    }

    public void setAct_semantic(String act_semantic) {
        this.act_semantic = act_semantic;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    @Override
    public ActionInfo clone() {
        ActionInfo action = null;
        try {
            // Object.clone copies the three String references; because Strings cannot change,
            // setting a field on the copy later leaves the original untouched.
            action = (ActionInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if Cloneable were not implemented; clone then returns null.
            e.printStackTrace();
        }
        return action;
    }
}
