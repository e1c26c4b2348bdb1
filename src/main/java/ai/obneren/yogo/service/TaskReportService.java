/*
 * Tracks driving distance with AMap and reports driving counters to the server. onStartCommand
 * starts a two-minute loop on the main-thread handler, and each pass asks the AMap client for one
 * high-accuracy fix. Each fix goes to measureRouteDistance, which asks for the route distance from
 * the previous fix, and onDistanceSearched stores that distance in GlobalContact.DRIVING_MILEAGE
 * and uploads. uploadDrivingData sends the mileage and message counters as JSON, and its callback
 * takes the sent amounts off those shared static counters. onDestroy uploads once more, then stops
 * the loop and the location clients.
 */
package ai.obneren.yogo.service;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.network.repository.Result;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.GlobalContact;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.location.LocationHelper;
import app.settings.item.CallbackObserver;
import app.common.StringUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class TaskReportService extends Service implements DistanceSearch.OnDistanceSearchListener {

    public DistanceSearch distanceSearch;
    /**
     * One query object is reused for every request; measureRouteDistance overwrites its origins
     * and destination each time.
     */
    public DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Created lazily on the first upload. Each upload's observer is added to it.
     */
    public CompositeDisposable disposables;
    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, each startLocation delivers a single fix. That is why
        // locationPollTask calls startLocation again on every cycle instead of leaving the client
        // running.
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        // Mock locations are refused, so only real fixes reach the listener.
        locationOption.setMockEnable(false);
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        distanceSearch = new DistanceSearch(this);
        distanceSearch.setDistanceSearchListener(this);
        distanceQuery = new DistanceSearch.DistanceQuery();

    }

    @Override
    public void onDestroy() {
        // The final upload starts before teardown so that the last counts are sent. It completes
        // asynchronously, so its callback can run after this method returns.
        uploadDrivingData();
        super.onDestroy();
        // A null token removes every pending post, including the self-rescheduling
        // locationPollTask, which ends the loop.
        handler.removeCallbacksAndMessages(null);
        LocationHelper.client.getValue().stopLocation();
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    public final void uploadDrivingData() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        HashMap<String, Object> params = new HashMap<>();
        // Mileage is truncated for the request: 2500.8 is sent as 2500. The callback, however,
        // compares the full double.
        params.put("driving_mileage", (int) GlobalContact.DRIVING_MILEAGE);
        params.put("driving_send_message_chat1", GlobalContact.DRIVING_SEND_MESSAGE_CHAT1);
        params.put("driving_send_message_chat2", GlobalContact.DRIVING_SEND_MESSAGE_CHAT2);
        params.put("driving_send_message_group", GlobalContact.DRIVING_SEND_MESSAGE_GROUP);
        params.put("driving_send_message_friend", GlobalContact.DRIVING_SEND_MESSAGE_FRIEND);
        String json = new Gson().toJson(params);
        UserRepository repository = UserRepository.INSTANCE;
        // The JSON becomes the single "content" value. The map is signed before the request is
        // built, so signParams sees the final parameters.
        ArrayMap requestParams = StringUtils.mapOf("content", json);
        YogoApi api = repository.service;
        HttpClientManager.instance.signParams(requestParams);
        // The request runs on the io scheduler, and its outcome is delivered on the main thread,
        // where the callback changes the GlobalContact counters.
        Completable completable = api.getAccumulatedPoints(requestParams)
                .flatMapCompletable((Function<Result, Completable>) BaseApiResponse::toCompletable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // These snapshots are taken when the request is built, so the callback removes only what
        // was actually sent.
        final double mileage = GlobalContact.DRIVING_MILEAGE;
        final double chat1 = GlobalContact.DRIVING_SEND_MESSAGE_CHAT1;
        final double chat2 = GlobalContact.DRIVING_SEND_MESSAGE_CHAT2;
        final double group = GlobalContact.DRIVING_SEND_MESSAGE_GROUP;
        final double friend = GlobalContact.DRIVING_SEND_MESSAGE_FRIEND;
        // This callback takes the uploaded counts off the counters, and zeroes LOOK_AD and
        // SEND_MESSAGE_CHAT2, which are not part of the upload.
        CallbackObserver subscribe = new CallbackObserver(() -> {
                    Timber.e(json);
                    // Mileage holds the latest value rather than a running count, so it is cleared
                    // only if no newer distance replaced it while the request was in flight. For
                    // example, a snapshot of 2500 and a current value of 3100 keeps 3100.
                    if (GlobalContact.DRIVING_MILEAGE == mileage) {
                        GlobalContact.DRIVING_MILEAGE = 0;
                    }
                    // Counters are reduced by the sent amount instead of being zeroed, so
                    // increments made during the request survive. For example, 3 sent and 5 now
                    // leaves 2.
                    GlobalContact.DRIVING_SEND_MESSAGE_CHAT1 -= chat1;
                    GlobalContact.DRIVING_SEND_MESSAGE_CHAT2 -= chat2;
                    GlobalContact.DRIVING_SEND_MESSAGE_GROUP -= group;
                    GlobalContact.DRIVING_SEND_MESSAGE_FRIEND -= friend;
                    GlobalContact.LOOK_AD = 0;
                    GlobalContact.SEND_MESSAGE_CHAT2=0;
                });
        completable.subscribe(subscribe);
        disposables.add(subscribe);
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int status) {
        // Results are processed only when status is 1000. Any other status leaves mileage
        // unchanged and sends nothing.
        if (status == 1000) {
            for (int a = 0; a < distanceResult.getDistanceResults().size(); a++) {
                float distance = distanceResult.getDistanceResults().get(a).getDistance();
                // Distances above 10000 are stored as 0: 2500 is kept, while 12000 becomes 0. Each
                // result triggers its own upload, so a response with several results sends several
                // requests, each carrying that result's mileage.
                GlobalContact.DRIVING_MILEAGE = distance > 10000 ? 0 : distance;
                uploadDrivingData();
                Timber.e("size = " + distanceResult.getDistanceResults().size() + "distance = " + distance);
            }
        }
    }

    /**
     * The previous fix, used as the origin of the next distance query. It is null until the first
     * fix arrives.
     */
    public AMapLocation lastLocation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command restarts the poll task, which then reschedules itself.
        handler.removeCallbacks(locationPollTask);
        handler.post(locationPollTask);
        return super.onStartCommand(intent, flags, startId);
    }


    public final void measureRouteDistance(AMapLocation location) {
        // On the first fix, or when the stored fix has a zero coordinate, the current fix also
        // becomes the origin, so origin and destination are the same point.
        if (lastLocation == null || lastLocation.getLatitude() == 0 || lastLocation.getLongitude() == 0) {
            lastLocation = location;
        }
        ArrayList<LatLonPoint> points = new ArrayList<>();
        points.add(new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude()));
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());

        // The stored fix is replaced before the asynchronous query runs, so the next fix is
        // measured from this one.
        lastLocation = location;
        distanceQuery.setOrigins(points);
        distanceQuery.setDestination(latLonPoint);
        distanceQuery.setType(0);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public AMapLocationClientOption locationOption = null;
    public AMapLocationClient locationClient = null;
    /**
     * Field initializers run when the service is constructed, before onCreate, so this listener is
     * already non-null when onCreate registers it.
     */
    public AMapLocationListener locationListener = this::measureRouteDistance;

    /**
     * Android constructs services on the main thread, so this handler, and everything it posts,
     * runs there.
     */
    public Handler handler = new Handler();
    public Runnable locationPollTask = new Runnable() {
        @Override
        public void run() {
            if (locationClient != null) {
                locationClient.startLocation();
            }
            // The delay of 2 * 60 * 1000 ms is 120000 ms, or two minutes between fix requests. The
            // task reschedules itself even when locationClient is null.
            handler.postDelayed(locationPollTask, 2 * 60 * 1000);
        }
    };

}
