/*
 * Consumer that stores each emitted host string as the baseUrl of the data source's interceptor;
 * an item that is not a String fails the cast.
 */
package app.welrafen.data;

import io.reactivex.functions.Consumer;

public final class HostSaver<T> implements Consumer {
    public final MessagesDataSource messagesDataSource;

    public HostSaver(MessagesDataSource messagesDataSource) {
        this.messagesDataSource = messagesDataSource;
    }

    @Override
    public void accept(Object o) {
        String host = (String) o;
        this.messagesDataSource.hostSelectionInterceptor.baseUrl = host;
    }
}
