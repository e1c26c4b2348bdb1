/*
 * View contract for showing a resolved province and city, hiding progress, and reporting a
 * location failure.
 */
package app.profile;

public interface LocationView {

    void showLocation(String province, String city);

    void hideLoading();

    void showLocationError();
}
