/*
 * Builds navigation directions for two moves out of the consent activity, one to the marketing
 * consent screen and one to the consent screen.
 */
package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.core.consent.navigation.ActionConsentActivityToConsentFragment;
import consent.navigation.ConsentNavigationIds;
import app.util.helpers.a;

import com.ixtatix.consent.ui.common.ConsentArguments;

public class FragmentDirections {
  @NonNull
  public static NavDirections actionConsentActivityToMarketingconsentFragment() {
    // Only the action id is carried, so the destination receives an empty argument bundle.
    return new ActionOnlyNavDirections(ConsentNavigationIds.action_consentActivity_to_marketingconsentFragment);
  }

  @NonNull
  public static ActionConsentActivityToConsentFragment actionConsentActivityToConsentFragment(
      @NonNull ConsentArguments arguments) {
    return a.a(arguments);
  }
}
