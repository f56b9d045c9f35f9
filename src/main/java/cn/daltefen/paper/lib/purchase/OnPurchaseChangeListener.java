package cn.daltefen.paper.lib.purchase;

/** Told by {@link PurchaseManager} when a course is bought. */
public interface OnPurchaseChangeListener {

    /**
     * @param courseId  the course bought
     * @param bought    whether it is bought now
     * @param isPlayNow whether playback should start at once
     */
    void onBoughtChange(String courseId, boolean bought, boolean isPlayNow);
}
