package app.base;

/**
 * A BaseActivity whose presenter type is known to subclasses.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter> extends BaseActivity {

    @Override
    public abstract P createPresent();

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }
}
