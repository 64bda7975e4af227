/*
 * Converts a list of API Message objects into WelraFenMessage domain objects, one per input and in
 * the same order. Each message's UUID supplies both the string MessageId and the int notification
 * id, and the five text fields form a MessageContent. The three timestamps become epoch
 * milliseconds, and the API type maps onto the domain type. A null id, text or timestamp in any
 * element fails the conversion of the whole list.
 */
package app.welrafen.data;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import app.welrafen.content.WelraFenMessage;
import app.welrafen.content.MessageContent;

import io.reactivex.functions.Function;
import io.swagger.client.model.Message;
import io.swagger.client.model.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesToDomainMapper<T, R> implements Function<T, R> {
    /**
     * Shared instance; the mapper keeps no state, so one object can serve every stream.
     */
    public static final MessagesToDomainMapper INSTANCE = new MessagesToDomainMapper();

    public MessagesToDomainMapper() {
    }

    @Override
    public Object apply(Object o) {
        List<Message> apiMessages = (List<Message>) o;
        Intrinsics.checkParameterIsNotNull(apiMessages, "apiMessages");
        List<WelraFenMessage> messages = new ArrayList<>(e0.b.b0.i.b.a(apiMessages, 10));
        for (Message it : apiMessages) {
            Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
            Intrinsics.checkParameterIsNotNull(it, "$this$toDomain");
            String idString = it.getId().toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) idString, "id.toString()");
            MessageId id = new MessageId(idString);
            String header = it.getHeader();
            Intrinsics.checkExpressionValueIsNotNull((Object) header, "header");
            String content = it.getContent();
            Intrinsics.checkExpressionValueIsNotNull((Object) content, "content");
            String contentDescription = it.getContentDescription();
            Intrinsics.checkExpressionValueIsNotNull((Object) contentDescription, "contentDescription");
            String link = it.getLink();
            Intrinsics.checkExpressionValueIsNotNull((Object) link, "link");
            String linkLabel = it.getLinkLabel();
            Intrinsics.checkExpressionValueIsNotNull((Object) linkLabel, "linkLabel");
            MessageContent messageContent = new MessageContent(header, content, contentDescription, link, linkLabel);
            // Whole epoch seconds times 1000, so any fraction of a second is dropped; for example,
            // 90.7 seconds after the epoch becomes 90000.
            long broadcastDate = TimeUnit.SECONDS.toMillis(it.getBroadcastDateUtc().toEpochSecond());
            long expiryTimeUtc = TimeUnit.SECONDS.toMillis(it.getExpiryTimeUtc().toEpochSecond());
            long lastModifiedAt = TimeUnit.SECONDS.toMillis(it.getLastModifiedAtUtc().toEpochSecond());
            MessageType type = it.getType();
            // INFO is the fallback, kept when the API type is null or its ordinal is neither 0 nor
            // 1.
            com.ixtatix.inappcommunicationstate.model.MessageType domainType = com.ixtatix.inappcommunicationstate.model.MessageType.INFO;
            if (type != null) {
                // Matches on enum position, so 0 gives INFO and 1 gives ALERT; reordering the API
                // enum changes the mapping.
                int ordinal = type.ordinal();
                if (ordinal == 0) {
                    domainType = com.ixtatix.inappcommunicationstate.model.MessageType.INFO;
                } else if (ordinal == 1) {
                    domainType = com.ixtatix.inappcommunicationstate.model.MessageType.ALERT;
                } else {
                    domainType = com.ixtatix.inappcommunicationstate.model.MessageType.INFO;
                }
            }
            UUID messageUuid = it.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) messageUuid, "id");
            // The int cast keeps only the low 32 bits of the UUID's lower half; for example,
            // 0x100000005 becomes 5. Distinct ids can therefore share a notificationId, which
            // MessageOrderComparator sorts on.
            messages.add(new WelraFenMessage(id, messageContent, expiryTimeUtc, lastModifiedAt, broadcastDate, domainType, (int) messageUuid.getLeastSignificantBits()));
        }
        return messages;
    }
}
