/*
 * Holds the API interface and schedulers provider; the mappers in this package call the API
 * through it and subscribe on its IO scheduler.
 */
package app.auth.onecustomer;

import app.auth.onecustomer.api.OneCustomerApi2;
import app.scheduling.SchedulersProvider;

/**
 * Wraps out of ONE Customer related API.
 */
public final class OneCustomerClient {

  public final OneCustomerApi2 oneCustomerApi;
  public final SchedulersProvider schedulersProvider;

  public OneCustomerClient(OneCustomerApi2 oneCustomerApi, SchedulersProvider schedulersProvider) {
    this.oneCustomerApi = oneCustomerApi;
    this.schedulersProvider = schedulersProvider;
  }
}
