/*
 * RxJava Function that turns a GetMessagesParams into a call on the messages API. It passes every
 * field in constructor order, followed by the API key chosen for the backend environment.
 */
package app.welrafen.data;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesFetcher<T, R> implements Function {
    public final MessagesDataSource messagesDataSource;

    public MessagesFetcher(MessagesDataSource messagesDataSource) {
        this.messagesDataSource = messagesDataSource;
    }

    @Override
    public Object apply(Object o) {
        GetMessagesParams it = (GetMessagesParams) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        MessagesDataSource dataSource = this.messagesDataSource;
        // firstOrError keeps only the first emission as a Single and signals
        // NoSuchElementException if the stream completes without emitting.
        return dataSource.messagesApi.v1MessagesGet(it.brand, it.country, it.language, it.platform, it.isHFEnabled, it.isIFTTTEnabled, it.osVersion, it.internalDeviceModel, it.deviceManufacturer, it.appVersion, it.hiProductModel, it.isHasTVAS, it.isHasAppleWatch, it.hiFirmware, it.hiSoftware, it.hiMarketingStyle, it.numberOfGenericPrograms, it.numberOfTSGPrograms, it.isVelnoMexEnabled, dataSource.inAppCommNetworkSettings.apiKey).firstOrError();
    }
}
