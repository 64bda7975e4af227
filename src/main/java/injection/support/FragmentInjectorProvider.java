/*
 * Supplies an Injector for support fragments; both InjectingActivity and InjectingFragment
 * implement it.
 */
package injection.support;

import androidx.fragment.app.Fragment;

import injection.Injector;

public interface FragmentInjectorProvider {
    Injector<Fragment> supportFragmentInjector();
}
