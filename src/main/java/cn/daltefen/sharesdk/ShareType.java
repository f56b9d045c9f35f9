/*
 * Enumerates share kinds, each carrying a fixed int code from 1 to 6.
 */
package cn.daltefen.sharesdk;

public enum ShareType {
    NORMAL(1),
    NORMAL_QR(2),
    NOT_SYSTEM_COPY(3),
    QR(4),
    QR_MEP(5),
    NORMAL_SPECIAL_QR(6);
    public int value;

    ShareType(int value) {
        this.value = value;
    }
}
