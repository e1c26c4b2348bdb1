package app.base.livedata;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * LiveData that follows one source at a time and maps each of its values with the function.
 */
public class MapLiveData<S, T> extends MediatorLiveData<T> {
    private final Function<S, T> mapper;
    private LiveData<S> source;

    public MapLiveData(Function<S, T> mapper) {
        this.mapper = mapper;
    }

    public void setSource(LiveData<S> newSource) {
        if (source == newSource) {
            return;
        }
        if (source != null) {
            removeSource(source);
        }
        source = newSource;
        if (newSource != null) {
            addSource(newSource, value -> setValue(mapper.apply(value)));
        }
    }
}
