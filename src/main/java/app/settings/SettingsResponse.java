package app.settings;

import app.hearingaid2.Geolocation;

import com.google.gson.annotations.SerializedName;

/**
 * Stores the settings response from the API.
 */
public final class SettingsResponse {
    /**
     * The geolocation returned by the settings api
     */
    @SerializedName(alternate = "geolocation", value = "Geolocation")
    public Geolocation geolocation;

    /**
     * The content types accepted by the backend.
     */
    @SerializedName(alternate = "acceptedContentTypes", value = "AcceptedContentTypes")
    public String[] acceptedContentTypes;

    /**
     * The endpoint of the event api.
     */
    @SerializedName(alternate = "eventApiEndpoint", value = "EventApiEndpoint")
    public String eventApiEndpoint;

    /**
     * The authorization header for the event api.
     */
    @SerializedName(alternate = "eventApiAuthorizationHeader", value = "EventApiAuthorizationHeader")
    public String eventApiAuthorizationHeader;
}
