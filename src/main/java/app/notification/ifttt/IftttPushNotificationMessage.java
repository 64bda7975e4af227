/*
 * Gson model for an IFTTT push message made of an action id and a text. The no-argument
 * constructor fills in defaults, equals and hashCode both work on the two fields, and toString
 * prints both.
 */
package app.notification.ifttt;

import com.google.gson.annotations.SerializedName;

import com.ixtatix.remotecontrol.presentation.fcm.IftttActionId;

import g0.j.b.Intrinsics;

public final class IftttPushNotificationMessage {
  @SerializedName(value = "actionId")
  public final IftttActionId actionId;

  @SerializedName(value = "message")
  public final String message;

  /**
   * Gson calls a no-argument constructor when one exists and then sets fields from the JSON. A key
   * missing from the payload therefore leaves actionId as UNKNOWN_IFTTT_ACTION and message as the
   * empty string.
   */
  public IftttPushNotificationMessage() {
    IftttActionId id = IftttActionId.UNKNOWN_IFTTT_ACTION;
    Intrinsics.d(id, "actionId");
    Intrinsics.d("", "message");
    message = "";
    this.actionId = id;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other &&
            (!(other instanceof IftttPushNotificationMessage) ||
                    !Intrinsics.areEqual(this.actionId, ((IftttPushNotificationMessage) other).actionId) ||
                    !Intrinsics.areEqual((Object) this.message, (Object) ((IftttPushNotificationMessage) other).message)))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    IftttActionId actionId = this.actionId;
    // Null fields hash as 0. For example, the defaults give actionId.hashCode() * 31 + 0, because
    // the empty string hashes to 0.
    int i = (actionId != null ? actionId.hashCode() : 0) * 31;
    String str = this.message;
    return i + (str != null ? str.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("IftttPushNotificationMessage(actionId=");
    builder.append(this.actionId);
    builder.append(", message=");
    builder.append(this.message);
    builder.append(")");
    return builder.toString();
  }
}
