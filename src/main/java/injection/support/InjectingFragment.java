/*
 * Base fragment that passes itself to a helper before super.onAttach.
 */
package injection.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import injection.Injector;

import dagger.android.DispatchingAndroidInjector;

public abstract class InjectingFragment
  extends Fragment implements FragmentInjectorProvider {

  public DispatchingAndroidInjector<Fragment> fragmentDispatcher;

  @Override
  public Injector<Fragment> supportFragmentInjector() {
    // Throws NullPointerException if fragmentDispatcher is still null.
    return fragmentDispatcher::inject;
  }

  @Override
  public void onAttach(Context context) {
    c.h.a.b.e.m.m.a.a(this);
    super.onAttach(context);
  }

}
