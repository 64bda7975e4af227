/*
 * Supplies every object of the app link graph. provideAppLinkResolver chooses the domains:
 * production builds always take the production auth and VelnoMex domains, and other builds pick
 * them by the environment's ordinal. The three interface methods hand back the AppLinkModel they
 * are given, unchanged.
 */
package app.link;

import app.config.BuildConfig;
import app.environment.EnvironmentResolver;

import kotlin.NoWhenBranchMatchedException;

public final class AppLinkModule {

  public static final AppLinkEnvironmentRetriever provideAppLinkEnvironmentRetriever(
      BuildConfig buildConfig,
      EnvironmentResolver environmentRetriever) {
    return new AppLinkEnvironmentRetriever(buildConfig, environmentRetriever);
  }

  public static final AppLinkResolver provideAppLinkResolver(
      AppLinkEnvironmentRetriever appLinkEnvironmentRetriever,
      DynamicLinkUriResolver dynamicLinkUriResolver) {
    // The sign-up and reset paths come from BuildConfig in both branches. Only the two domains
    // vary.
    AppLinkUris appLinkEnvironment;
    if (appLinkEnvironmentRetriever.buildConfig.isProduction()) {
      // Production builds always use the production app link domains
      String appLinkAuthDomain = appLinkEnvironmentRetriever.buildConfig.getProductionAppLinkAuthDomain();
      String appLinkVelnoMexDomain = appLinkEnvironmentRetriever.buildConfig.getProductionAppLinkVelnoMexDomain();
      String appLinkAuthSignUpPath = appLinkEnvironmentRetriever.buildConfig.getAppLinkAuthSignUpPath();
      String appLinkAuthResetPasswordPath = appLinkEnvironmentRetriever.buildConfig.getAppLinkAuthResetPasswordPath();
      // AppLinkUris takes the auth domain, sign-up path, reset path and VelnoMex domain in that
      // order. All four are Strings, so a swapped argument still compiles.
      appLinkEnvironment = new AppLinkUris(
          appLinkAuthDomain,
          appLinkAuthSignUpPath,
          appLinkAuthResetPasswordPath,
          appLinkVelnoMexDomain
      );
    } else {
      // The first two environments use the production domains, the other two the sandbox domains
      String appLinkAuthDomain;
      // For example, ordinal 1 gives the production auth domain and ordinal 3 the sandbox one. Any
      // other ordinal throws NoWhenBranchMatchedException, so a new environment needs a case here
      // and in the next switch.
      switch (appLinkEnvironmentRetriever.environmentRetriever.getEnvironment().ordinal()) {
        case 0:
        case 1:
          appLinkAuthDomain = appLinkEnvironmentRetriever.buildConfig.getProductionAppLinkAuthDomain();
          break;
        case 2:
        case 3:
          appLinkAuthDomain = appLinkEnvironmentRetriever.buildConfig.sandboxAppLinkAuthDomain();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      String appLinkVelnoMexDomain;
      // getEnvironment() is read again here, separately from the first switch. Ordinal 2 picks the
      // sandbox VelnoMex domain, which matches the auth choice as long as the environment stays
      // the same between the two calls.
      switch (appLinkEnvironmentRetriever.environmentRetriever.getEnvironment().ordinal()) {
        case 0:
        case 1:
          appLinkVelnoMexDomain = appLinkEnvironmentRetriever.buildConfig.getProductionAppLinkVelnoMexDomain();
          break;
        case 2:
        case 3:
          appLinkVelnoMexDomain = appLinkEnvironmentRetriever.buildConfig.sandboxAppLinkVelnoMexDomain();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      String appLinkAuthSignUpPath = appLinkEnvironmentRetriever.buildConfig.getAppLinkAuthSignUpPath();
      String appLinkAuthResetPasswordPath = appLinkEnvironmentRetriever.buildConfig.getAppLinkAuthResetPasswordPath();
      appLinkEnvironment = new AppLinkUris(
          appLinkAuthDomain,
          appLinkAuthSignUpPath,
          appLinkAuthResetPasswordPath,
          appLinkVelnoMexDomain
      );
    }
    return new AppLinkResolver(appLinkEnvironment, dynamicLinkUriResolver);
  }

  public static final AppLinkModel provideAppLinkModel(AppLinkResolver appLinkResolver) {
    return new AppLinkModel(appLinkResolver);
  }

  /**
   * Returns the model itself, so the provider, handler and resetter all share one stored link when
   * given the same model.
   */
  public static final AppLinkProvider provideAppLinkProvider(AppLinkModel appLinkModel) {
    return appLinkModel;
  }

  public static final AppLinkHandler provideAppLinkHandler(AppLinkModel appLinkModel) {
    return appLinkModel;
  }

  public static final AppLinkResetter provideAppLinkResetter(AppLinkModel appLinkModel) {
    return appLinkModel;
  }

  public static final DynamicLinkUriResolver provideDynamicLinkUriResolver() {
    return new DynamicLinkUriResolver();
  }
}
