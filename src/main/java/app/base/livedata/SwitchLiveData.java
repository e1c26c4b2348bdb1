package app.base.livedata;

/**
 * LiveData that follows one source at a time; setSource drops the previous source.
 */
public class SwitchLiveData<T> extends MapLiveData<T, T> {
    public SwitchLiveData() {
        super(value -> value);
    }
}
