/*
 * Loader screen whose lifecycle is driven by its MyAccountLoaderPresenter. It exposes that
 * presenter as the LifecycleHelper, together with its NavController and the
 * MyAccountLoaderArguments taken from its argument Bundle.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount.loader;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;
import app.consent2.ArgumentsProvider;
import app.consent2.NavControllerProvider;

import g0.j.b.g;

/**
 * Fragment backed by a [MyAccountLoaderPresenter] and started with [MyAccountLoaderArguments].
 *
 */
public final class MyAccountLoaderFragment extends BaseFragment implements NavControllerProvider, ArgumentsProvider {

  /**
   * Must be set before getLifecycleHelper runs; if it is null, that method passes the field name
   * to the call and then throws.
   */
  public MyAccountLoaderPresenter presenter;

  @Override
  public LifecycleHelper getLifecycleHelper() {
    MyAccountLoaderPresenter result = this.presenter;
    if (result == null) {
      g.b("presenter");
      throw null;
    }
    return result;
  }

  @Override
  public NavController getNavController() {
    // Fails with IllegalStateException if this fragment is not inside a navigation host.
    return FragmentKt.findNavController(this);
  }

  @Override
  public Object getArguments2() {
    Bundle arguments = this.getArguments();
    // Returns null when the fragment has no argument Bundle or the key myAccountLoaderArguments is
    // absent. A value of another type under that key fails the cast.
    return arguments != null ? (MyAccountLoaderArguments)(arguments.getParcelable("myAccountLoaderArguments")) : null;
  }

  /** The loader shows the app's loading indicator while it decides where to go. */
  @Override
  public int getLayoutResId() {
    return com.weldefen.remotecontrol.R.layout.fragment_dialog_loader;
  }

  @Override
  public void initViews() {
  }

  public void onLoaded() {

  }

  public void onError() {

  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }
}
