/*
 * Holds one saved place as a plain data object, built through either constructor, with public
 * fields and getters for reading.
 */
package ai.obneren.yogo.ui.bean;

/**
 * A saved navigation place (table RouteId): name, address, icon flag, coordinates and POI id.
 */
public class RoutePlanBean {
    /**
     * Boxed so it can be null, unlike the other numeric fields; it is also the only field with a
     * setter.
     */
    public Long id;
    public String name;
    public String address;
    /**
     * A flag, not an image; it is read through getIcon.
     */
    public boolean icon;
    public double latitude;
    public double longitude;
    public String poiId;

    public RoutePlanBean() {
    }

    public RoutePlanBean(Long id, String name, String address, boolean icon, double latitude, double longitude, String poiId) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.icon = icon;
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiId = poiId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean getIcon() {
        return icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiId() {
        return poiId;
    }
}
