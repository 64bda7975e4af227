/*
 * Holds the id Gson reads from the passwordreset response, with equality on that one field and a
 * hash of 0 when id is null.
 */
package app.auth.onecustomer.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** Contract for password reset api call. */
public final class PasswordResetOutput {
  @SerializedName("id")
  public String id;
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The Object casts do not change the result: areEqual still treats two nulls as equal.
    if (obj instanceof PasswordResetOutput && Intrinsics.areEqual((Object) this.id, (Object) ((PasswordResetOutput) obj).id)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    String str = this.id;
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    // The printed label is PasswordResetOutputContract.
    StringBuilder sb = new StringBuilder("PasswordResetOutputContract(id=");
    sb.append(this.id);
    sb.append(")");
    return sb.toString();
  }
}
