/*
 * Holds a user's coordinates as doubles and an address split into region levels.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class UserLocation {
    public String userId;
    public double longitude;
    public double latitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String address;

}
