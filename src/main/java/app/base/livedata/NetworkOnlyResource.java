package app.base.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.model.Resource;
import app.model.ResourceStatus;

/**
 * A request whose result is only taken from the network, never from a local cache.
 */
public abstract class NetworkOnlyResource<T> extends ApiRequest<T> {
    /** The answer alone: its observers act on each value as a finished request, so LOADING stays out. */
    @Override
    public LiveData<Resource<T>> asLiveData() {
        MediatorLiveData<Resource<T>> answer = new MediatorLiveData<>();
        answer.addSource(result, resource -> {
            if (resource.status != ResourceStatus.LOADING) answer.setValue(resource);
        });
        return answer;
    }
}
