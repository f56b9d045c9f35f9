package cn.daltefen.paper.event;

/** The previewed image was tapped (the preview toggles its chrome or closes). */
public class TapEvent {
}
