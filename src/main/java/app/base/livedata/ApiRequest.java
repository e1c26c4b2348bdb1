package app.base.livedata;

import ai.obneren.network.repository.Result;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.model.Resource;
import app.model.ResourceStatus;

import timber.log.Timber;

/**
 * One request to the server as LiveData: result starts LOADING, then turns into SUCCESS with the
 * response data or ERROR with its code and message; onSuccess sees the data first. The call
 * starts when result is first observed, after the subclass is fully built.
 */
public abstract class ApiRequest<T> {
    public final MediatorLiveData<Resource<T>> result = new MediatorLiveData<Resource<T>>() {
        private boolean started;

        @Override
        protected void onActive() {
            super.onActive();
            if (!started) {
                started = true;
                start(this);
            }
        }
    };
    /** The same LiveData as result. */
    public final LiveData<Resource<T>> liveData = result;

    private void start(MediatorLiveData<Resource<T>> target) {
        target.setValue(Resource.loading(null));
        LiveData<Result<T>> source = loadData();
        target.addSource(source, response -> {
            target.removeSource(source);
            target.setValue(toResource(response));
        });
    }

    private Resource<T> toResource(Result<T> response) {
        if (response == null) {
            return Resource.error(null, "no response", null);
        }
        if (!response.success()) {
            return Resource.error(response.code, response.msg, response.data);
        }
        if (response.data != null) {
            try {
                onSuccess(response.data);
            } catch (RuntimeException e) {
                Timber.e(e, "onSuccess failed");
            }
        }
        return new Resource<>(ResourceStatus.SUCCESS, response.data, response.code, response.msg);
    }

    /** Makes the call. */
    @NonNull
    public abstract LiveData<Result<T>> loadData();

    /** Called with the data of a successful response before it is published. */
    public void onSuccess(@NonNull T t) {
    }

    public LiveData<Resource<T>> asLiveData() {
        return result;
    }
}
