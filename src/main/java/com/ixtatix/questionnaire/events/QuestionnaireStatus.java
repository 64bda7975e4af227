/*
 * Lists whether a questionnaire is complete, with Gson names identical to the constant names.
 */
package com.ixtatix.questionnaire.events;

import com.google.gson.annotations.SerializedName;

public enum QuestionnaireStatus {
    @SerializedName(value = "COMPLETE") COMPLETE,
    @SerializedName(value = "NOT_COMPLETE") NOT_COMPLETE
}
