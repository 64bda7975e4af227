/*
 * Turns a Retrofit HTTP failure into the app's NetworkError type.
 */
package app.network;

import com.ixtatix.common.utility.NetworkError;

import retrofit2.HttpException;

public interface NetworkErrorMapper {
    NetworkError map(HttpException exception);
}
