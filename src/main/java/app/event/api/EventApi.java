package app.event.api;

import j0.d0_2;

import java.util.Map;

import net.rest.annotations.i;
import net.rest.annotations.m;
import net.rest.annotations.v;

public interface EventApi {
  /**
   * EventBodyMapper supplies the endpoint and headers per call from the stored settings
   * parameters.
   */
  @m
  e0.b.a postEvents(@v String endpoint, @i Map<String, String> headers, @m0.t.a d0_2 body);
}
