package io.swagger.client.api;

import io.swagger.client.model.CapabilityMetadata;
import io.swagger.client.model.CapabilityRequestMetadata;
import io.swagger.client.model.VersionsResponseMetadata;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both calls send the same CapabilityRequestMetadata body. They differ only in the extra version
 * placeholder in the template string and in the response model they return.
 */
public interface CssApi {
  /**
   * Requests the versions metadata of a capability.
   * 
   * @param capability Capability name identifier.
   * @param body request metadata
   * @return response of VersionsResponseMetadata
   */
  @POST("{capability}")
  Observable<VersionsResponseMetadata> capabilityPost(@Path("capability") String capability, @Body CapabilityRequestMetadata body);
  

  /**
   * Requests the metadata of a specific version of a capability.
   * 
   * @param capability Capability name identifier.
   * @param version Capability version identifier.
   * @param body request metadata
   * @return response of CapabilityMetadata
   */
  @POST("{capability}/{version}")
  Observable<CapabilityMetadata> capabilityVersionPost(@Path("capability") String capability, @Path("version") String version, @Body CapabilityRequestMetadata body);
  

}
