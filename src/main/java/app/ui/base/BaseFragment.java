package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment base: injected on attach, inflates getLayoutResId(), runs initViews() once the view
 * exists and releaseViews() after it is destroyed. The presenter of getLifecycleHelper() gets
 * onStart() on the first resume after each start, onResume() on every resume, onPause() on pause
 * and hide() on stop.
 */
public abstract class BaseFragment extends Fragment {

    /** Whether the presenter was started since the last stop (a pause alone keeps it started). */
    private boolean presenterStarted;

    public abstract int getLayoutResId();

    public abstract LifecycleHelper getLifecycleHelper();

    public abstract void initViews();

    /** Drops references to views of the destroyed hierarchy. */
    public void releaseViews() {
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHelper lifecycleHelper = getLifecycleHelper();
        if (!presenterStarted) {
            presenterStarted = true;
            lifecycleHelper.onStart();
        }
        lifecycleHelper.onResume();
    }

    @Override
    public void onPause() {
        getLifecycleHelper().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenterStarted = false;
        getLifecycleHelper().hide();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    public final <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }
}
