/*
 * Stores each received host string as the base URL on the gateway's interceptor and replaces any
 * earlier value.
 */
package app.network.state;

public final class HostSaver<T> implements e0.b.a0.e {
  public final ConsentServiceGateway gateway;

  @Override
  public void accept(Object o) {
    String host = (String) o;
    this.gateway.hostSelectionInterceptor.baseUrl = host;
  }

  public HostSaver(ConsentServiceGateway gateway) {
    this.gateway = gateway;
  }
}
