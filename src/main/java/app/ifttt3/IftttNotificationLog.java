package app.ifttt3;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

@Entity(tableName = "ifttt_notification_log")
public final class IftttNotificationLog {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @SerializedName("receivedTime")
    public final long receivedTime;
    @SerializedName("message")
    public final String message;
    @SerializedName("ttsMessage")
    public final String ttsMessage;

    public IftttNotificationLog(long receivedTime, String message, String ttsMessage, int defaultsMask) {
        // Bit 4 of the mask replaces ttsMessage with an empty string, e.g. mask 4 with null gives
        // "", and mask 0 keeps the argument.
        ttsMessage = (defaultsMask & 4) != 0 ? "" : ttsMessage;
        g.d(message, "message");
        g.d(ttsMessage, "ttsMessage");
        this.receivedTime = receivedTime;
        this.message = message;
        this.ttsMessage = ttsMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IftttNotificationLog)) {
                return false;
            }
            IftttNotificationLog iftttNotificationLog = (IftttNotificationLog) obj;
            // id is ignored, so two stored rows with the same time and texts compare equal.
            if (this.receivedTime != iftttNotificationLog.receivedTime || !g.a((Object) this.message, (Object) iftttNotificationLog.message) || !g.a((Object) this.ttsMessage, (Object) iftttNotificationLog.ttsMessage)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long time = this.receivedTime;
        String msg = this.message;
        // Folds the long time into an int by XOR of its two halves, then mixes in each text with a
        // factor of 31; e.g. time 1 with null texts gives (1*31)*31 = 961.
        int i = ((((int) (time ^ (time >>> 32))) * 31) + (msg != null ? msg.hashCode() : 0)) * 31;
        String str = this.ttsMessage;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = c.b.a.a.a.a("IftttNotificationLog(receivedTime=");
        sb.append(this.receivedTime);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", ttsMessage=");
        return c.b.a.a.a.a(sb, this.ttsMessage, ")");
    }

    public IftttNotificationLog(long receivedTime, String message, String ttsMessage) {
        g.d(message, "message");
        g.d(ttsMessage, "ttsMessage");
        this.receivedTime = receivedTime;
        this.message = message;
        this.ttsMessage = ttsMessage;
    }
}
