/*
 * Static provider methods that the Factory classes in this package delegate to. Each method builds
 * one object from the inputs it is handed and keeps no state between calls. All of them construct
 * a new object except provideLocationClient, which asks LocationServices for the fused client of
 * the given activity. The class is abstract and has only static members, so it is never
 * instantiated here.
 */
package app.di.norvero;

import android.content.Context;

import app.common.view.DialogHolder;
import app.network.gate.NetworkStatusGate;
import app.hearingaid.control.ConnectionStateObserver;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import app.location.state.LocationStateController;
import c.a.a.b.findmyhearingaids.FindMyNorveRoNavigator;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import c.a.a.b.findmyhearingaids.FindMyNorveRoView;
import app.location.gps.GpsStateReceiver;
import app.location.gps.GpsStateRepository;
import app.scheduling.SchedulersProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;

public abstract class NorveRoModule {

  public static final FindMyNorveRoNavigator provideNavigator(
      FindMyNorveRoFragment fragment) {
    return new FindMyNorveRoNavigator(fragment);
  }

  /**
   * The parameter order differs from the presenter constructor, which takes permissionModel before
   * myNorveRoLocationModel.
   */
  public static final FindMyNorveRoPresenter providePresenter(
      FindMyNorveRoView view,
      HearingAidConnectionProvider myNorveRoLocationModel,
      LocationStateController permissionModel,
      ConnectionStateObserver connectionModel,
      GpsStateRepository gpsStateRepository,
      NetworkStatusGate networkChangeModel,
      FindMyNorveRoNavigator navigator,
      SchedulersProvider schedulersProvider) {
    // Both models are passed straight through and only their positions change, so PresenterFactory
    // must pass the connection provider second and the permission model third.
    return new FindMyNorveRoPresenter(view, permissionModel, myNorveRoLocationModel,
        connectionModel, gpsStateRepository, networkChangeModel, navigator, schedulersProvider);
  }

  /**
   * The activity serves as the client's context, so the client belongs to that activity instance.
   */
  public static final FusedLocationProviderClient provideLocationClient(MainActivity activity) {
    final FusedLocationProviderClient locationClient =
        LocationServices.getFusedLocationProviderClient(activity);
    return locationClient;
  }

  public static final GpsStateReceiver provideGpsChangeReceiver(Context context) {
    return new GpsStateReceiver(context);
  }

  /**
   * The receiver is passed in rather than built here, so the caller decides which receiver
   * instance the repository uses.
   */
  public static final GpsStateRepository provideGpsStateRepository(
      Context context, GpsStateReceiver gpsChangeReceiver) {
    return new GpsStateRepository(context, gpsChangeReceiver);
  }

  /**
   * Takes no arguments, which is what lets DependencyFactory be a single shared instance.
   */
  public static final DialogHolder provideDependency() {
    return new DialogHolder();
  }
}
