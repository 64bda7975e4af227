package app.consent2;

import android.app.Activity;
import android.content.Context;

import app.ui.base.BaseFragment;

/**
 * Creates the consent callbacks for a host. Each method returns an object built for the fragment,
 * activity or context passed in.
 */
public interface ConsentComponent {

  /**
   * Returns a {@link ConsentUpdater} for a fragment.
   *
   * @param context the fragment this updater is created for.
   */
  ConsentUpdater presenterForHost(
      BaseFragment context
  );

  /**
   * Returns a {@link ConsentUpdater} for an activity.
   *
   * @param context the host activity this updater is created for.
   */
  ConsentUpdater presenterForActivity(
      Activity context
  );

  /**
   * Takes a plain context and a controller provider instead of a fragment.
   */
  LinkHandler createLinkHandler(Context context,
      NavControllerProvider callback);


  TextHandler createTextHandler(
      BaseFragment callFragment
  );

  StringCallback createStringCallback(
      BaseFragment baseFragment
  );

  Dismissible createDismissible(
      BaseFragment baseFragment
  );

  CountryCodeSelector createCountryCodeSelector(
      BaseFragment baseFragment
  );
}
