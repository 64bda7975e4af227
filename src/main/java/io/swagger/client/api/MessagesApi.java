package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.Message;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * In-app messages service. The path is relative to the messages API URL of the remote-control
 * capability settings; the query describes the app, the user's features and the hearing aids, so
 * that the service sends only the messages meant for them.
 */
public interface MessagesApi {
  @GET("v1/messages")
  Observable<List<Message>> v1MessagesGet(@Query("brand") String brand, @Query("country") String country,
      @Query("language") String language, @Query("platform") String platform,
      @Query("isHFEnabled") Boolean isHFEnabled, @Query("isIFTTTEnabled") Boolean isIFTTTEnabled,
      @Query("osVersion") String osVersion, @Query("internalDeviceModel") String internalDeviceModel,
      @Query("deviceManufacturer") String deviceManufacturer, @Query("appVersion") String appVersion,
      @Query("hiProductModel") String hiProductModel, @Query("isHasTVAS") Boolean isHasTVAS,
      @Query("isHasAppleWatch") Boolean isHasAppleWatch, @Query("hiFirmware") String hiFirmware,
      @Query("hiSoftware") String hiSoftware, @Query("hiMarketingStyle") String hiMarketingStyle,
      @Query("numberOfGenericPrograms") Integer numberOfGenericPrograms,
      @Query("numberOfTSGPrograms") Integer numberOfTSGPrograms,
      @Query("isVelnoMexEnabled") Boolean isVelnoMexEnabled, @Header("x-api-key") String apiKey);
}
