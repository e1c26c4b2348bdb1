/*
 * Hosts one root fragment whose class is picked by the caller. launch packs the fragment class
 * name and its argument bundle into the intent. initView reads them back, creates the fragment by
 * reflection and puts it in the fragment_container view of the activity_container layout. The
 * activity itself has no presenter.
 */
package ai.obneren.yogo.ui.profile.bind;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import timber.log.Timber;

public class BindDeviceActivity extends BaseActivity {


    /**
     * The class is passed as its fully qualified name, because an intent extra cannot hold a
     * Class. The arguments bundle may be null, in which case the fragment gets no arguments.
     */
    public static void launch(Context context, @NonNull Class<? extends BaseMvpFragment> rootFragment, Bundle arguments) {
        String rootFragmentName = rootFragment.getName();

        Intent intent = new Intent(context, BindDeviceActivity.class);
        intent.putExtra("ROOT_FRAGMENT", rootFragmentName);
        intent.putExtra("FRAGMENT_ARGS", arguments);

        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_container;
    }

    @Override
    public void initView() {
        Bundle fragmentArgs = getIntent().getBundleExtra("FRAGMENT_ARGS");
        String fragmentClassName = null;
        try {
            fragmentClassName = getIntent().getStringExtra("ROOT_FRAGMENT");
            // This needs a public no-argument constructor. A null or unknown class name, or a
            // throwing constructor, ends in the catch below, which logs the error and closes the
            // activity.
            Object object = Class.forName(fragmentClassName).newInstance();
            if (object instanceof BaseMvpFragment) {
                BaseMvpFragment fragment = (BaseMvpFragment) object;
                fragment.setArguments(fragmentArgs);
                // Loading is skipped when a fragment of the same class is already present, so a
                // recreated activity does not add a second copy.
                BaseMvpFragment baseFragment = findFragment(fragment.getClass());
                if (baseFragment == null) {
                    loadRootFragment(R.id.fragment_container, fragment);
                }
            } else if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                fragment.setArguments(fragmentArgs);
                // Plain fragments are tagged with their class name. The commit tolerates state
                // loss, so it does not throw after the activity state is saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragmentClassName).commitAllowingStateLoss();
            }
        } catch (Throwable t) {
            Timber.d(t);
            finish();
        }
    }

    @Override
    public BasePresenter createPresent() {
        return null;
    }
}
