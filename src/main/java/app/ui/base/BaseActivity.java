package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * Activity base: injected before onCreate, shows the layout of getLayoutResId(), then initViews().
 * The presenter of getLifecycleHelper() follows the activity: onStart() on the first resume after
 * each start, onResume() on every resume, onPause() on pause and hide() on stop.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Whether the presenter was started since the last stop (a pause alone keeps it started). */
    private boolean presenterStarted;

    public abstract int getLayoutResId();

    public abstract LifecycleHelper getLifecycleHelper();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LifecycleHelper lifecycleHelper = getLifecycleHelper();
        if (!presenterStarted) {
            presenterStarted = true;
            lifecycleHelper.onStart();
        }
        lifecycleHelper.onResume();
    }

    @Override
    protected void onPause() {
        getLifecycleHelper().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenterStarted = false;
        getLifecycleHelper().hide();
        super.onStop();
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        getLifecycleHelper().register(disposable);
    }
}
