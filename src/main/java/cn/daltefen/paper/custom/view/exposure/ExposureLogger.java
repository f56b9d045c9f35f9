package cn.daltefen.paper.custom.view.exposure;

/** Told when a card starts to be seen and when it stops, with how long it was seen. */
public interface ExposureLogger<T> {
    void onExposureStart(T data);

    void onExposureEnd(T data, long durationMs);
}
