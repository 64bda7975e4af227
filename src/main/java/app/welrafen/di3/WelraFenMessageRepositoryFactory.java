/*
 * Creates a MessagesDataSource on each get() from five inputs read in constructor order:
 * capability repository, base URL interceptor, MessagesApi, request context and network settings.
 * Each is handed to g.d under its field name before construction. MessagesApiFactory builds that
 * API over an OkHttpClient, and OkHttpClientFactory adds a BaseUrlInterceptor to its client. This
 * data source also takes the BaseUrlInterceptor type directly, so both see one interceptor only if
 * its provider returns a shared instance.
 */
package app.welrafen.di3;

import app.welrafen.data.InAppCommNetworkSettings;
import app.welrafen.data.MessageRequestContext;
import app.welrafen.data.MessagesDataSource;
import app.network.BaseUrlInterceptor;

import dagger.internal.Factory;

import g0.j.b.g;

import io.swagger.client.api.MessagesApi;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import javax.inject.Provider;

/**
 * Builds MessagesDataSource, which AppModeMessagesProviderFactory passes to
 * WelraFenHolder. It combines the MessagesApi service with the request context, the
 * network settings and the remote control capabilities.
 */
public final class WelraFenMessageRepositoryFactory implements Factory<MessagesDataSource> {
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptor;
    public final Provider<RemoteControlCapabilityRepository> remoteControlCapabilityRepository;
    public final Provider<MessagesApi> messagesApi;
    /**
     * The type is MessageRequestContext. The field name and the g.d label both keep
     * getMessageRequestBuilder.
     */
    public final Provider<MessageRequestContext> getMessageRequestBuilder;
    /**
     * Holds InAppCommNetworkSettings, which WelraFenNetworkSettingsFactory builds from the backend
     * environment.
     */
    public final Provider<InAppCommNetworkSettings> welraFenNetworkSettings;

    /**
     * The first parameter is the capability repository, though the field list starts with the
     * interceptor. The parameters, the reads and the constructor call all follow this parameter
     * order.
     */
    public WelraFenMessageRepositoryFactory(Provider<RemoteControlCapabilityRepository> remoteControlCapabilityRepository, Provider<BaseUrlInterceptor> hostSelectionInterceptor, Provider<MessagesApi> messagesApi, Provider<MessageRequestContext> getMessageRequestBuilder, Provider<InAppCommNetworkSettings> welraFenNetworkSettings) {
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.messagesApi = messagesApi;
        this.getMessageRequestBuilder = getMessageRequestBuilder;
        this.welraFenNetworkSettings = welraFenNetworkSettings;
    }

    @Override
    public MessagesDataSource get() {
        RemoteControlCapabilityRepository remoteControlCapabilityRepository = this.remoteControlCapabilityRepository.get();
        BaseUrlInterceptor baseUrlInterceptor = this.hostSelectionInterceptor.get();
        MessagesApi messagesApi = this.messagesApi.get();
        MessageRequestContext messageRequestContext = this.getMessageRequestBuilder.get();
        InAppCommNetworkSettings inAppCommNetworkSettings = this.welraFenNetworkSettings.get();
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        g.d(baseUrlInterceptor, "hostSelectionInterceptor");
        g.d(messagesApi, "messagesApi");
        g.d(messageRequestContext, "getMessageRequestBuilder");
        g.d(inAppCommNetworkSettings, "welraFenNetworkSettings");
        MessagesDataSource messagesDataSource = new MessagesDataSource(remoteControlCapabilityRepository, baseUrlInterceptor, messagesApi, messageRequestContext, inAppCommNetworkSettings);
        c.h.a.b.e.m.m.a.a(messagesDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return messagesDataSource;
    }
}
