/*
 * Contract for items exposing a settable view type, feedback or content.
 */
package cn.daltefen.paper.bean.newlog;

public interface IParseXml {
    // 表征类型为反馈
    int FEEDBACK_VIEW_TYPE = 0x1100;
    // 表征类型为内容
    int CONTENT_VIEW_TYPE = 0x1101;

    int getItemViewType();

    void setItemViewType(int viewType);
}
