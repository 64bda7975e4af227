/*
 * Mapping step that receives the messages already stored and returns those captured incoming
 * messages whose ids are not among the stored ones.
 */
package app.welrafen;

import app.welrafen.content.WelraFenMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewMessagesFilter<T, R> implements Function<T, R> {
    public final List newMessages;
    public final WelraFenRepository filter;

    public NewMessagesFilter(WelraFenRepository filter, List newMessages) {
        this.filter = filter;
        this.newMessages = newMessages;
    }

    @Override
    public Object apply(Object obj) {
        Iterable oldMessages = (List) obj;
        Intrinsics.checkParameterIsNotNull(oldMessages, "oldMessages");
        WelraFenRepository filter = this.filter;
        Iterable newMessages = this.newMessages;
        // A null repository raises a NullPointerException before any filtering.
        if (filter == null) {
            throw null;
        }
        ArrayList oldMessageIds = new ArrayList<>(e0.b.b0.i.b.a(oldMessages, 10));
        for (WelraFenMessage message : (Iterable<WelraFenMessage>) oldMessages) {
            oldMessageIds.add(message.messageId);
        }
        // Stored ids go into a set, so each incoming message is checked with one lookup instead of
        // a scan of the stored list.
        Set set = CollectionsKt.toSet(oldMessageIds);
        ArrayList result = new ArrayList<>();
        // Example: stored ids {A, B} and incoming [B, C, C] give [C, C]. The incoming order and
        // duplicates are kept, and an empty stored list lets every incoming message through.
        for (Object message : newMessages) {
            if (!set.contains(((WelraFenMessage) message).messageId)) {
                result.add(message);
            }
        }
        return result;
    }
}
