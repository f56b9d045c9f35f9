package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event;

/**
 * 订阅事件
 */
public class PengPaiHaoOrderEvent {

}
