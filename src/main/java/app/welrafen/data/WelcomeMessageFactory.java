/*
 * Builds the fixed welcome message from localized string resources: a header, a body formatted
 * with the app name, and a subtitle. Each call reads the resources again and stamps the message
 * with the current time. The id stays the same on every call, so repeated calls yield messages
 * that share one id.
 */
package app.welrafen.data;

import android.content.Context;

import app.main.inappcommunication.R;
import app.welrafen.content.WelraFenMessage;
import app.welrafen.content.MessageContent;

import com.ixtatix.inappcommunicationstate.model.MessageType;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import g0.j.b.Intrinsics;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class WelcomeMessageFactory {
    public final Context context;

    public WelcomeMessageFactory(Context context) {
        Intrinsics.d(context, "context");
        this.context = context;
    }

    public final WelraFenMessage createWelcomeMessage() {
        String header = this.context.getString(R.string.welrafen_notification_welcome_header);
        Intrinsics.a(header, "context.getString(R.stri…ification_welcome_header)");
        String appName = this.context.getString(R.string.app_name);
        Intrinsics.a(appName, "context.getString(R.string.app_name)");
        String contentFormat = this.context.getString(R.string.welrafen_welcome_content);
        Intrinsics.a(contentFormat, "context.getString(R.stri…nication_welcome_content)");
        // The app name is supplied twice so the format can place it in two spots; String.format
        // ignores any arguments the format does not use.
        String content = String.format(contentFormat, Arrays.copyOf(new Object[]{appName, appName}, 2));
        Intrinsics.b(content, "java.lang.String.format(format, *args)");
        String subtitle = this.context.getString(R.string.welrafen_notification_welcome_subtitle);
        Intrinsics.a(subtitle, "context.getString(R.stri…ication_welcome_subtitle)");
        // LocalDateTime.MAX converted to epoch milliseconds overflows a long, and
        // TimeUnit.toMillis saturates it to Long.MAX_VALUE, the latest instant a long can hold.
        return new WelraFenMessage(new MessageId("welcomemessage"), new MessageContent(header, content, subtitle, "", ""), TimeUnit.SECONDS.toMillis(LocalDateTime.MAX.toEpochSecond(ZoneOffset.UTC)), new Date().getTime(), new Date().getTime(), MessageType.WELCOME, 14254);
    }
}
