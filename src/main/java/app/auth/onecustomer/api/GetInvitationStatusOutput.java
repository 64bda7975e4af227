/*
 * Holds the status string Gson reads from the invitation-status response, with equality and
 * hashing on that one field.
 */
package app.auth.onecustomer.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** Output contract of the `invitation-status` API call. */
public final class GetInvitationStatusOutput {
  @SerializedName("status")
  public String status;
  /**
   * Equal when both statuses are null or equal; hashCode returns 0 for null to stay consistent.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof GetInvitationStatusOutput && Intrinsics.areEqual(this.status, ((GetInvitationStatusOutput) obj).status)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    String str = this.status;
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The printed label is GetInvitationStatusOutputContract.
    StringBuilder sb = new StringBuilder("GetInvitationStatusOutputContract(status=");
    sb.append(this.status);
    sb.append(")");
    return sb.toString();
  }
}
