package io.swagger.client.api;

import io.reactivex.Observable;
import io.swagger.client.model.ProgramUsageRequestModel;
import io.swagger.client.model.ProgramsUsageResponseModel;
import io.swagger.client.model.UsageRequestModel;
import io.swagger.client.model.UsageResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Hearing-fitness aggregation service (usage of the hearing aids per day and program). The paths
 * are relative to the aggregation API URL of the remote-control capability settings.
 */
public interface AggregationApi {
  /**
   * The first and last day with usage, and the daily wearing goal, as seen from the given local date.
   */
  @POST("api/Aggregation/GetHfUsage")
  Observable<UsageResponseModel> apiAggregationGetHfUsagePost(@Body UsageRequestModel body);

  /**
   * The usage per program of count days from the start date.
   */
  @POST("api/Aggregation/GetProgramsUsage")
  Observable<ProgramsUsageResponseModel> apiAggregationGetProgramsUsagePost(@Body ProgramUsageRequestModel body);
}
