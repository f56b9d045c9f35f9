/*
 * Posted with no payload when the amount-selection dialog is closed from its close button.
 */
package cn.daltefen.paper.ui.base.pay.event;

public class CloseEvent {
}
