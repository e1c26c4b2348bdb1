/*
 * Hosts a single fragment named by class in its launch intent. start and startForResult store the
 * class name under ROOT_FRAGMENT and the argument bundle under FRAGMENT_ARGS. initView reads both
 * back, creates the class reflectively and installs it in the container. Any failure there is
 * logged and the activity finishes.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.yogo.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;

import timber.log.Timber;

public class EmptyActivity extends BaseActivity {

    /**
     * The class must have a public no-argument constructor, since initView creates it through
     * newInstance; fragmentArgs may be null.
     */
    public static void start(Context context, @NonNull Class<? extends BaseMvpFragment> _class, Bundle fragmentArgs) {
        String rootFragment = _class.getName();

        Intent intent = new Intent(context, EmptyActivity.class);

        intent.putExtra("ROOT_FRAGMENT", rootFragment);
        intent.putExtra("FRAGMENT_ARGS", fragmentArgs);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_empty;
    }

    @Override
    public BasePresenter createPresent() {
        return null;
    }

    @Override
    public void initView() {
        Bundle fragmentArgs = getIntent().getBundleExtra("FRAGMENT_ARGS");
        try {
            String fragmentName = getIntent().getStringExtra("ROOT_FRAGMENT");
            // An unknown name, a missing constructor or a failing constructor all end in the catch
            // below.
            Object fragment = Class.forName(fragmentName).newInstance();
            if (fragment instanceof BaseMvpFragment) {
                ((BaseMvpFragment) fragment).setArguments(fragmentArgs);
                // Skipped when a fragment of the same class is already present, so it is not added
                // twice.
                if (findFragment(((BaseMvpFragment) fragment).getClass()) == null) {
                    loadRootFragment(R.id.cl_container, (BaseMvpFragment) fragment);
                }
            } else if (fragment instanceof Fragment) {
                ((Fragment) fragment).setArguments(fragmentArgs);
                // Other fragments replace the container's content directly, tagged with their
                // class name; commitAllowingStateLoss lets the commit go ahead even after state
                // has been saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.cl_container, (Fragment) fragment, fragmentName)
                        .commitAllowingStateLoss();

            }
        } catch (Throwable throwable) {
            // Logged at debug level, then the empty host closes.
            Timber.d(throwable);
            finish();
        }
    }

    /**
     * Uses the same extras as start, but the result comes back to the caller under requestCode.
     */
    public static void startForResult(Activity activity, @NonNull Class<? extends BaseMvpFragment> _class, Bundle fragmentArgs, int requestCode) {
        String rootFragment = _class.getName();

        Intent intent = new Intent(activity, EmptyActivity.class);

        intent.putExtra("ROOT_FRAGMENT", rootFragment);
        intent.putExtra("FRAGMENT_ARGS", fragmentArgs);
        activity.startActivityForResult(intent, requestCode);
    }
}
