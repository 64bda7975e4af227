package app.datalocation.module;

import android.app.Activity;

import app.auth.signup.AuthDependencies;
import app.auth2.AuthStateMapper;
import app.auth2.PreSignOutConfig;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.common.view.DialogHolder;
import app.context.AppContext;
import app.datalocation.CountrySuggester;
import app.datalocation.DataLocationHandler;
import app.datalocation.countrylist.NavigableViewHolder;
import app.datalocation.factory.CountryListModelFactory;
import app.datalocation.factory.CountryListNavigatorFactory;
import app.datalocation.factory.CountryListPresenterFactory;
import app.datalocation.factory2.DataLocationMigrationFactory;
import app.datalocation.factory2.FallbackProviderFactory;
import app.datalocation.factory2.NavigatorFactory;
import app.datalocation.factory2.SingletonItemFactory;
import app.datalocation.mapper.CountryListModel;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.linking.di.LinkingGraph;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.network.state.ConsentServiceGateway;
import app.network.state.HealthCheckApi;
import app.scheduling.SchedulersProvider;


import com.google.gson.Gson;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;
import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;
import com.ixtatix.datalocation.savingfail.SavingFailDataLocationFragment;
import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;
import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationPresenter;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryFragment;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import datalocation.interactor.CountrySelectionStore;
import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.repository.DataLocationRepository;
import datalocation.saving.di.SavingLocationModelFactory;
import datalocation.saving.di.SavingLocationNavigatorFactory;
import datalocation.saving.di.SavingLocationPresenterFactory;
import datalocation.savingfail.SavingFailDataLocationBase;
import datalocation.savingfail.di.SavingFailBaseFactory;

import io.swagger.client.api.DataLocationApi;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import norlerex.datalocation.NorleRexDataLocationNavigator;
import norlerex.datalocation.NorleRexNavigatorHolder;
import norlerex.datalocation.factory.NorleRexNavigatorFactory;
import norlerex.datalocation.factory.NorleRexNavigatorHolderFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import selectcountry.datalocation.DataLocationSelectCountryNavigator;
import selectcountry.datalocation.DataLocationSelectCountryPresenter;

/**
 * The data-location part of the graph (AppGraph's datalocation section keeps one): the injectors of
 * DataLocationActivity and its five screens (select country, country list, saving, saved, saving
 * failed), built from the area's own factories, and the objects they share. The country the user
 * picks is kept per activity (one CountrySelectionStore for the select-country and list screens of
 * one DataLocationActivity).
 */
public final class DataLocationGraph {

    private final AppGraph graph;

    /** The selection of each open DataLocationActivity (dropped with the activity). */
    private final Map<Activity, CountrySelectionStore> selections = new WeakHashMap<>();

    public DataLocationGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        graph.bind(DataLocationActivity.class, activity -> activity.presenter = (DataLocationHandler) NavigatorProvider.INSTANCE.get());
        graph.bind(DataLocationSelectCountryFragment.class, fragment -> {
            fragment.analyticsTracker = DataLoggingLoggerWrapper.INSTANCE.getLogger();
            fragment.dialogManager = (DialogHolder) SingletonItemFactory.INSTANCE.get();
            DataLocationActivity activity = (DataLocationActivity) fragment.requireActivity();
            fragment.presenter = (DataLocationSelectCountryPresenter) new DataLocationMigrationFactory(() -> fragment, () -> activity,
                    () -> selectionOf(activity), this::servicesAvailabilityChecker,
                    () -> (DataLocationSelectCountryNavigator) new NavigatorFactory(() -> activity, () -> fragment).get(),
                    () -> (selectcountry.datalocation.AppContextHolder) new FallbackProviderFactory(graph::context).get(), this::schedulers).get();
        });
        graph.bind(DataLocationCountryListFragment.class, fragment -> {
            CountrySelectionStore selection = selectionOf(fragment.requireActivity());
            fragment.presenter = (app.datalocation.countrylist.CountryListPresenter) new CountryListPresenterFactory(() -> fragment,
                    () -> selection,
                    () -> (CountryListModel) new CountryListModelFactory(this::settingsRepository, () -> selection, this::schedulers).get(),
                    () -> (NavigableViewHolder) new CountryListNavigatorFactory(() -> fragment).get(), this::schedulers).get();
        });
        graph.bind(SavingLocationFragment.class, fragment -> fragment.presenter = (SavingLocationPresenter) new SavingLocationPresenterFactory(
                () -> fragment, this::authDependencies,
                () -> (datalocation.saving.SavingLocationModel) new SavingLocationModelFactory(this::dataLocationRepository, this::schedulers).get(),
                () -> (datalocation.saving.SavingLocationNavigator) new SavingLocationNavigatorFactory(() -> fragment).get(),
                this::schedulers).get());
        // "Sign in" on the saved screen opens the sign-in (the app's ConsentComponent, app.navigation.NavigatorFactory).
        graph.bind(NorleRexDataLocationFragment.class, fragment -> fragment.presenter = (NorleRexNavigatorHolder) new NorleRexNavigatorHolderFactory(
                () -> (NorleRexDataLocationNavigator) new NorleRexNavigatorFactory(() -> fragment, app.navigation.NavigatorFactory::new).get()).get());
        graph.bind(SavingFailDataLocationFragment.class, fragment -> fragment.presenter = (SavingFailDataLocationBase) SavingFailBaseFactory.INSTANCE.get());
    }

    private SchedulersProvider schedulers() {
        return graph.schedulers();
    }

    /** The country selection of the DataLocationActivity that hosts a screen. */
    public synchronized CountrySelectionStore selectionOf(Activity activity) {
        CountrySelectionStore selection = selections.get(activity);
        if (selection == null) {
            selection = DataLocationModule.provideSelectedCountryModel(countrySuggester(), schedulers());
            selections.put(activity, selection);
        }
        return selection;
    }

    /** The data-location capability (countries the user may choose, names in the device's language). */
    public DataLocationSettingsRepository settingsRepository() {
        return graph.single("data.dataLocationSettingsRepository", () -> {
            AnalyticsUploadGraph a = graph.analytics();
            return new DataLocationSettingsRepository(new CapabilityRequestMetadataProvider(a.systemInfo, a.buildConfig), a.cssApi,
                    graph.settingsCaches().getSubscriptionCache(), graph.account().localeCountryResolver());
        });
    }

    /** The country shown first: the user's stored data location, else one suggested from token / locale. */
    public CountrySuggester countrySuggester() {
        return graph.single("data.countrySuggester", () -> (CountrySuggester) new DataLocationRepositoryProvider(graph::userStateRepository,
                graph.account()::localeCountryResolver, this::settingsRepository).get());
    }

    private Gson gson() {
        return graph.single("data.dataLocationGson", () -> (Gson) GsonProvider.INSTANCE.get());
    }

    /**
     * The consent service's data-location calls: one host interceptor is shared by the repository
     * (which puts the consent service's URL into it) and the client that sends the requests.
     */
    public DataLocationRepository dataLocationRepository() {
        return graph.single("data.dataLocationRepository", () -> {
            BaseUrlInterceptor hostSelection = (BaseUrlInterceptor) HostSelectionInterceptorProvider.INSTANCE.get();
            OkHttpClient client = (OkHttpClient) new OkHttpClientProvider(() -> hostSelection, this::authorization,
                    () -> new NetworkErrorInterceptor(new NetworkErrorMapperImpl(gson())), () -> new AppContext(graph.application)).get();
            return (DataLocationRepository) new DataLocationRemoteRepositoryProvider(graph.account()::consentCapabilityRepository,
                    () -> hostSelection, () -> (DataLocationApi) new DataLocationApiProvider(() -> client, this::gson).get()).get();
        });
    }

    /** The signed-in user's token on the consent service's requests (the sign-in's AuthInterceptor). */
    private Interceptor authorization() {
        return graph.myClinic().authorization();
    }

    /** The check that the consent service (host from the consent capability) answers before a country is saved. */
    public ServicesAvailabilityChecker servicesAvailabilityChecker() {
        return graph.single("data.servicesAvailabilityChecker", () -> {
            BaseUrlInterceptor host = new BaseUrlInterceptor();
            HealthCheckApi healthCheckApi = new Retrofit.Builder()
                    .baseUrl("https://thishosturlmustbereplaced/")
                    .client(new OkHttpClient.Builder().addInterceptor(host)
                            .addInterceptor(new NetworkErrorInterceptor(new NetworkErrorMapperImpl(gson()))).build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build()
                    .create(HealthCheckApi.class);
            return new ServicesAvailabilityChecker(new ConsentServiceGateway(healthCheckApi,
                    graph.account().consentCapabilityRepository(), host), schedulers());
        });
    }

    /**
     * What the saving screen signs out with: the user state, the stored email and the sign-in
     * client's accounts (SignOutAction + SignOutEmitter). That sign-out runs no pre-sign-out
     * actions, so none are configured here.
     */
    private AuthDependencies authDependencies() {
        return graph.single("data.authDependencies", () -> new AuthDependencies(graph.account().authHandler(), new AuthStateMapper(),
                graph.userStateRepository(), new PreSignOutConfig(Collections.emptyList()), graph.account().userEmailStore(),
                schedulers()));
    }
}
