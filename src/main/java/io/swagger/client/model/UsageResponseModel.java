/*
 * Holds a usage answer mapped from JSON through the Gson SerializedName keys: the date range over
 * which program usage is recorded and the latest daily hearing-aid usage target. Every field is
 * public and starts as null until set. equals and hashCode compare all three fields together, and
 * toString prints each field on its own indented line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class UsageResponseModel {
  @SerializedName("programUsageFromDate")
  public OffsetDateTime programUsageFromDate = null;

  @SerializedName("programUsageToDate")
  public OffsetDateTime programUsageToDate = null;

  @SerializedName("latestDailyHearingAidUsageTarget")
  public Integer latestDailyHearingAidUsageTarget = null;

  public UsageResponseModel() {
  }

  /** A usage answer that only says from which date program usage is recorded. */
  public UsageResponseModel(OffsetDateTime programUsageFromDate) {
    this.programUsageFromDate = programUsageFromDate;
  }


  /**
   * Indents every line after the first by four spaces so multi-line values stay inside the braces;
   * for example "a\nb" becomes "a\n    b". Null prints as the text "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals
    // this class.
    if (o == null || UsageResponseModel.class != o.getClass()) {
      return false;
    }
    UsageResponseModel hfUsageResponseModel = (UsageResponseModel) o;
    return Objects.equals(this.programUsageFromDate, hfUsageResponseModel.programUsageFromDate) &&
        Objects.equals(this.programUsageToDate, hfUsageResponseModel.programUsageToDate) &&
        Objects.equals(this.latestDailyHearingAidUsageTarget, hfUsageResponseModel.latestDailyHearingAidUsageTarget);
  }

  /**
   * Returns null when the answer carried no target.
   */
  public Integer getLatestDailyHearingAidUsageTarget() {
    return latestDailyHearingAidUsageTarget;
  }

  public OffsetDateTime getProgramUsageFromDate() {
    return programUsageFromDate;
  }

  public OffsetDateTime getProgramUsageToDate() {
    return programUsageToDate;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(programUsageFromDate, programUsageToDate, latestDailyHearingAidUsageTarget);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsageResponseModel {\n");
    
    sb.append("    programUsageFromDate: ").append(toIndentedString(programUsageFromDate)).append("\n");
    sb.append("    programUsageToDate: ").append(toIndentedString(programUsageToDate)).append("\n");
    sb.append("    latestDailyHearingAidUsageTarget: ").append(toIndentedString(latestDailyHearingAidUsageTarget)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
