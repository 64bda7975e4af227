/*
 * Mapping step that takes a pair holding a message list and a MessageType array. It keeps, in
 * their original order, the messages for which a helper given that array and the message's type
 * returns true.
 */
package app.welrafen;

import app.welrafen.content.WelraFenMessage;
import com.ixtatix.inappcommunicationstate.model.MessageType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RelevantMessagesFilter<T, R> implements Function<T, R> {
    public static final RelevantMessagesFilter instance = new RelevantMessagesFilter<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        // The first pair component must be the list and the second the array; swapping them fails
        // with a ClassCastException.
        Iterable newMessages = (List) pair.component1();
        MessageType[] types = (MessageType[]) pair.component2();
        Intrinsics.checkExpressionValueIsNotNull(newMessages, "newMessages");
        ArrayList result = new ArrayList<>();
        for (Object item : newMessages) {
            WelraFenMessage message = (WelraFenMessage) item;
            // The null check on the types array runs inside the loop, so an empty message list
            // returns an empty result even when the array is null.
            Intrinsics.checkExpressionValueIsNotNull(types, "relevantTypes");
            if (e0.b.b0.i.b.a(types, message.messageType)) {
                result.add(item);
            }
        }
        return result;
    }
}
