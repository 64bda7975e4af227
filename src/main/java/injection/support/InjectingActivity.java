/*
 * Base activity that injects itself before the framework's onCreate runs. It asks the application
 * for its activity injector, fails fast when the application does not provide one, and then
 * exposes its own fragment dispatcher to fragments.
 */
package injection.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import injection.ActivityInjectorProvider;
import injection.Injector;

import dagger.android.DispatchingAndroidInjector;

public abstract class InjectingActivity
    extends AppCompatActivity
    implements FragmentInjectorProvider {

    public DispatchingAndroidInjector<Fragment> fragmentDispatcher;

    @Override
    public Injector<Fragment> supportFragmentInjector() {
        // Throws NullPointerException at once if fragmentDispatcher has not been set.
        return fragmentDispatcher::inject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        c.h.a.b.e.m.m.a.a((Object) this, "activity");
        Application application = getApplication();
        // Any application that does not implement ActivityInjectorProvider stops the activity with
        // a RuntimeException naming both classes.
        if (!(application instanceof ActivityInjectorProvider)) {
            throw new RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    ActivityInjectorProvider.class.getCanonicalName()));
        }
        Injector<Activity> activityInjector = ((ActivityInjectorProvider) application).activityInjector();
        c.h.a.b.e.m.m.a.a(
            activityInjector,
            "%s.activityInjector() returned null",
            application.getClass());
        // Injection comes before super.onCreate, so fields are already set when saved fragments
        // are restored there.
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);
    }
}
