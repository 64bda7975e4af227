/*
 * Gson model for a questionnaire notification with an id, a title and a body. Fields are public,
 * mutable and have no defaults, so keys missing from the JSON stay null. equals, hashCode and
 * toString all tolerate null fields.
 */
package app.notification.ifttt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireNotificationPayload {
  @SerializedName(value = "questionnaireId")
  public String questionnaireId;

  @SerializedName(value = "body")
  public String body;

  @SerializedName(value = "title")
  public String title;

  @Override
  public boolean equals(Object other) {
    // Two payloads are equal when they are the same object or when all three fields match, with
    // areEqual treating two nulls as equal.
    if (this != other &&
            (!(other instanceof QuestionnaireNotificationPayload) ||
                    !Intrinsics.areEqual((Object) this.questionnaireId, (Object) ((QuestionnaireNotificationPayload) other).questionnaireId) ||
                    !Intrinsics.areEqual((Object) this.title, (Object) ((QuestionnaireNotificationPayload) other).title) ||
                    !Intrinsics.areEqual((Object) this.body, (Object) ((QuestionnaireNotificationPayload) other).body)))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.questionnaireId;
    int i = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.title;
    // Fields are mixed in the order questionnaireId, title, body; all-null fields give (0 * 31 +
    // 0) * 31 + 0 = 0.
    int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.body;
    return i2 + (str3 != null ? str3.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("QuestionnaireNotificationPayload(questionnaireId=");
    builder.append(this.questionnaireId);
    builder.append(", title=");
    builder.append(this.title);
    // The body field is printed under the label message.
    builder.append(", message=");
    builder.append(this.body);
    builder.append(")");
    return builder.toString();
  }
}
