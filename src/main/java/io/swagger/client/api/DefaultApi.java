package io.swagger.client.api;

import io.swagger.client.model.CapabilityMetadata;
import io.swagger.client.model.CapabilityRequestMetadata;
import io.swagger.client.model.VersionsResponseMetadata;

import n0.c.o;

import u0.u.a;
import u0.u.m;
import u0.u.q;

/**
 * Both calls send the same CapabilityRequestMetadata body. They differ only in the extra version
 * placeholder in the template string and in the response model they return.
 */
public interface DefaultApi {
  /**
   * Requests the versions metadata of a capability.
   * 
   * @param capability Capability name identifier.
   * @param body request metadata
   * @return response of VersionsResponseMetadata
   */
  @m("{capability}")
  o<VersionsResponseMetadata> capabilityPost(@q("capability") String capability, @a CapabilityRequestMetadata body);
  

  /**
   * Requests the metadata of a specific version of a capability.
   * 
   * @param capability Capability name identifier.
   * @param version Capability version identifier.
   * @param body request metadata
   * @return response of CapabilityMetadata
   */
  @m("{capability}/{version}")
  o<CapabilityMetadata> capabilityVersionPost(@q("capability") String capability, @q("version") String version, @a CapabilityRequestMetadata body);
  

}
