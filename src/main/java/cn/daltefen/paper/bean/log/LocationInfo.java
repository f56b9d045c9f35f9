/*
 * Holds six location strings, including latitude and longitude kept as text, set only through
 * setters. clone makes shallow copies of it.
 */
package cn.daltefen.paper.bean.log;

public class LocationInfo implements Cloneable {

    String city;
    String country;
    String distinct;
    String latitude;
    String longitude;
    String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistinct(String distinct) {
        this.distinct = distinct;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public LocationInfo clone() {
        try {
            // A field-by-field copy. Because every field is a String, changing the copy through a
            // setter leaves the original as it was.
            return (LocationInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
