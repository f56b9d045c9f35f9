/*
 * Plain holder that pairs share data with a node body so both can be passed together. It is not
 * Parcelable, and either part may be null.
 */
package cn.daltefen.paper.bean;

import cn.daltefen.network.response.body.home.NodeBody;

public class ShareNodeInfo {

  ShareInfo shareInfo;
  NodeBody nodeInfo;

  /**
   * Both references are stored as given, with no copy and no null check.
   */
  public ShareNodeInfo(ShareInfo shareInfo, NodeBody nodeInfo) {
    this.shareInfo = shareInfo;
    this.nodeInfo = nodeInfo;
  }

  public NodeBody getNodeInfo() {
    return nodeInfo;
  }

  public ShareInfo getShareInfo() {
    return shareInfo;
  }

  public void setNodeInfo(NodeBody nodeInfo) {
    this.nodeInfo = nodeInfo;
  }

  public void setShareInfo(ShareInfo shareInfo) {
    this.shareInfo = shareInfo;
  }
}
