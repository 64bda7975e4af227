package app.settings;

import app.hearingaid2.Geolocation;

import c.h.d.q.c_2;

/**
 * Stores the settings response from the API.
 */
public final class SettingsResponse {
    /**
     * The geolocation returned by the settings api
     */
    @c_2(alternate = "geolocation", value = "Geolocation")
    public Geolocation geolocation;

    /**
     * The content types accepted by the backend.
     */
    @c_2(alternate = "acceptedContentTypes", value = "AcceptedContentTypes")
    public String[] acceptedContentTypes;

    /**
     * The endpoint of the event api.
     */
    @c_2(alternate = "eventApiEndpoint", value = "EventApiEndpoint")
    public String eventApiEndpoint;

    /**
     * The authorization header for the event api.
     */
    @c_2(alternate = "eventApiAuthorizationHeader", value = "EventApiAuthorizationHeader")
    public String eventApiAuthorizationHeader;
}
