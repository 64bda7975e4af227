/*
 * Bundles the client with three further collaborators for the invitation and password reset
 * mappers, which read only the client.
 */
package app.auth.onecustomer;

import app.network.BaseUrlInterceptor;
import app.locale.country.CountryResolver;
import auth.flow.ConfigurationProvider;

public final class OneCustomerDependencies {
  public final OneCustomerClient oneCustomerClient;
  public final BaseUrlInterceptor hostSelectionInterceptor;
  public final ConfigurationProvider authLibraryConfigContract;
  public final CountryResolver localeRepository;

  /**
   * Each argument is stored as given with no null check, so a null client fails only when a mapper
   * runs.
   */
  public OneCustomerDependencies(
      OneCustomerClient oneCustomerClient,
      BaseUrlInterceptor hostSelectionInterceptor,
      ConfigurationProvider authLibraryConfigContract,
      CountryResolver localeRepository) {
    this.oneCustomerClient = oneCustomerClient;
    this.hostSelectionInterceptor = hostSelectionInterceptor;
    this.authLibraryConfigContract = authLibraryConfigContract;
    this.localeRepository = localeRepository;
  }
}
