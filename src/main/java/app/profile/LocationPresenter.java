/*
 * Turns a one-off device location fix into a profile update. The province and city are shown on
 * the LocationView, then saved as the current user's position through a subscription the presenter
 * owns.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.Position;

import app.common.AppUtils;
import app.location.LocationHelper;
import app.base.BasePresenter;
import app.settings.item.CallbackObserver;

public class LocationPresenter extends BasePresenter<LocationView> {

    @Override
    public void initData() {
    }

    public void requestLocation(Long mobile) {

        LocationHelper.requestLocation(true, location -> {
            // The view is updated before the save starts, so the location shows even if the
            // position update fails.
            LocationPresenter.this.getView().showLocation(location.getProvince(),
                    location.getCity());
            String position = new Position(location.getProvince(),
                    location.getCity()).toString();
            // Failures of the position update go to ErrorReportConsumer, which logs them.
            addSubscription(
                    AppUtils.loadCurrentUser().flatMapCompletable(user -> AppUtils.updateUserPosition(position, user)),
                    new CallbackObserver(() -> getView().showLocationError(),ErrorReportConsumer.INSTANCE));
            return null;
        }, 2000L);
    }


}
