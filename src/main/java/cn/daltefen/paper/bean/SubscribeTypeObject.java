/*
 * Plain holder for one subscription option held in RenewData's list: buy type, name, price and
 * price in cents as text, plus two identifiers. It is not Parcelable and does not override equals,
 * hashCode or toString, so instances compare by identity.
 */
package cn.daltefen.paper.bean;

public class SubscribeTypeObject {
    String buyType;
    String name;
    String price;
    /**
     * Stored as a String like price, so callers must parse it before doing arithmetic.
     */
    String priceInCent;
    String subCode;
    String subTypeId;

    public String getBuyType() {
        return buyType;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceInCent() {
        return priceInCent;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubTypeId() {
        return subTypeId;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceInCent(String priceInCent) {
        this.priceInCent = priceInCent;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }
}
