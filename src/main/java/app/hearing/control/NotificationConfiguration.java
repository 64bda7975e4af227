/*
 * Immutable value holder for the texts, the icon id and the two Activity classes a notification
 * setup needs. Values are fixed in the constructor, which rejects null for every reference
 * argument, and equals, hashCode and toString each cover all ten fields in the constructor's
 * argument order.
 */
package app.hearing.control;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationConfiguration {
    /**
     * All fields are public and final, so callers read them directly and the only way to change a
     * value is to build a new instance.
     */
    public final String appName;
    public final String bluetoothOffText;
    public final String connectedText;
    public final String connectingText;
    public final String disconnectText;
    /**
     * iconId is a plain int and the only field without a null check; zero is accepted like any
     * other value.
     */
    public final int iconId;
    public final String noNorveRoConnectionText;
    /**
     * Two Activity classes are kept side by side; this class holds no logic for choosing between
     * them.
     */
    public final Class<? extends Activity> pendingActivityHaConnected;
    public final Class<? extends Activity> pendingActivityNoHa;
    public final String tapToResolveText;

    public NotificationConfiguration(String appName, String connectedText, String connectingText, String disconnectText,
            String noNorveRoConnectionText, String bluetoothOffText, String tapToResolveText,
            Class<? extends Activity> pendingActivityHaConnected, Class<? extends Activity> pendingActivityNoHa, int iconId) {
        // Every reference argument is null-checked before any field is assigned, so a null fails
        // construction and no half-filled instance can exist.
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(connectedText, "connectedText");
        Intrinsics.checkNotNullParameter(connectingText, "connectingText");
        Intrinsics.checkNotNullParameter(disconnectText, "disconnectText");
        Intrinsics.checkNotNullParameter(noNorveRoConnectionText, "noNorveRoConnectionText");
        Intrinsics.checkNotNullParameter(bluetoothOffText, "bluetoothOffText");
        Intrinsics.checkNotNullParameter(tapToResolveText, "tapToResolveText");
        Intrinsics.checkNotNullParameter(pendingActivityHaConnected, "pendingActivityHaConnected");
        Intrinsics.checkNotNullParameter(pendingActivityNoHa, "pendingActivityNoHa");
        this.appName = appName;
        this.connectedText = connectedText;
        this.connectingText = connectingText;
        this.disconnectText = disconnectText;
        this.noNorveRoConnectionText = noNorveRoConnectionText;
        this.bluetoothOffText = bluetoothOffText;
        this.tapToResolveText = tapToResolveText;
        this.pendingActivityHaConnected = pendingActivityHaConnected;
        this.pendingActivityNoHa = pendingActivityNoHa;
        this.iconId = iconId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not a NotificationConfiguration,
        // null included, gives false.
        if (this != obj) {
            if (obj instanceof NotificationConfiguration) {
                NotificationConfiguration notificationConfiguration = (NotificationConfiguration) obj;
                // Strings and Class fields are compared with equals, which for Class objects means
                // the same loaded class, and iconId is compared numerically. Adding a field means
                // extending this chain, hashCode and toString together.
                if (Intrinsics.areEqual((Object) this.appName, (Object) notificationConfiguration.appName) && Intrinsics.areEqual((Object) this.connectedText, (Object) notificationConfiguration.connectedText) && Intrinsics.areEqual((Object) this.connectingText, (Object) notificationConfiguration.connectingText) && Intrinsics.areEqual((Object) this.disconnectText, (Object) notificationConfiguration.disconnectText) && Intrinsics.areEqual((Object) this.noNorveRoConnectionText, (Object) notificationConfiguration.noNorveRoConnectionText) && Intrinsics.areEqual((Object) this.bluetoothOffText, (Object) notificationConfiguration.bluetoothOffText) && Intrinsics.areEqual((Object) this.tapToResolveText, (Object) notificationConfiguration.tapToResolveText) && Intrinsics.areEqual(this.pendingActivityHaConnected, notificationConfiguration.pendingActivityHaConnected) && Intrinsics.areEqual(this.pendingActivityNoHa, notificationConfiguration.pendingActivityNoHa) && this.iconId == notificationConfiguration.iconId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.appName;
        int i = 0;
        // Running 31-multiplier hash: each field's hash is added and the total multiplied by 31,
        // with int overflow simply wrapping. The null branches never fire because the constructor
        // rejects null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.connectedText;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.connectingText;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.disconnectText;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.noNorveRoConnectionText;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.bluetoothOffText;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.tapToResolveText;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Class<? extends Activity> cls = this.pendingActivityHaConnected;
        int hashCode8 = (hashCode7 + (cls != null ? cls.hashCode() : 0)) * 31;
        Class<? extends Activity> cls2 = this.pendingActivityNoHa;
        if (cls2 != null) {
            i = cls2.hashCode();
        }
        // iconId is added last without a further multiply, so two configurations that differ only
        // by iconId 1 versus 2 get hashes exactly one apart.
        return ((hashCode8 + i) * 31) + this.iconId;
    }

    @Override
    public String toString() {
        // Produces text such as NotificationConfiguration(appName=App, connectedText=...,
        // iconId=7), with each Class field printed through Class.toString as "class" followed by
        // the fully qualified name.
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationConfiguration(appName=");
        sb.append(this.appName);
        sb.append(", connectedText=");
        sb.append(this.connectedText);
        sb.append(", connectingText=");
        sb.append(this.connectingText);
        sb.append(", disconnectText=");
        sb.append(this.disconnectText);
        sb.append(", noNorveRoConnectionText=");
        sb.append(this.noNorveRoConnectionText);
        sb.append(", bluetoothOffText=");
        sb.append(this.bluetoothOffText);
        sb.append(", tapToResolveText=");
        sb.append(this.tapToResolveText);
        sb.append(", pendingActivityHaConnected=");
        sb.append(this.pendingActivityHaConnected);
        sb.append(", pendingActivityNoHa=");
        sb.append(this.pendingActivityNoHa);
        sb.append(", iconId=");
        sb.append(this.iconId);
        sb.append(")");
        return sb.toString();
    }
}
