/*
 * Holds the collaborators for fetching messages from the backend. MessagesFetcher reads
 * messagesApi and the API key from inAppCommNetworkSettings to make the call, and HostSaver writes
 * a new host into the interceptor's baseUrl. These references are final, but the interceptor is
 * changed in place, so a host saved by HostSaver is seen by every holder of that same interceptor.
 */
package app.welrafen.data;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.network.BaseUrlInterceptor;

import io.swagger.client.api.MessagesApi;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesDataSource {
    public final MessagesApi messagesApi;
    public final InAppCommNetworkSettings inAppCommNetworkSettings;
    public final MessageRequestContext messageRequestBuilder;
    public final BaseUrlInterceptor hostSelectionInterceptor;
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;

    /**
     * All five dependencies are rejected if null.
     */
    public MessagesDataSource(RemoteControlCapabilityRepository remoteControlCapabilityRepository, BaseUrlInterceptor hostSelectionInterceptor, MessagesApi messagesApi, MessageRequestContext messageRequestBuilder, InAppCommNetworkSettings inAppCommNetworkSettings) {
        Intrinsics.checkParameterIsNotNull(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        Intrinsics.checkParameterIsNotNull(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkParameterIsNotNull(messagesApi, "messagesApi");
        Intrinsics.checkParameterIsNotNull(messageRequestBuilder, "messageRequestBuilder");
        Intrinsics.checkParameterIsNotNull(inAppCommNetworkSettings, "inAppCommNetworkSettings");
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.messagesApi = messagesApi;
        this.messageRequestBuilder = messageRequestBuilder;
        this.inAppCommNetworkSettings = inAppCommNetworkSettings;
    }
}
