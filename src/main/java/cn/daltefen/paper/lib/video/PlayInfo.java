package cn.daltefen.paper.lib.video;

// Play settings handed to the fullscreen copy of PaperFullVideoViewVertical; that view sets none yet.
public class PlayInfo {
}
