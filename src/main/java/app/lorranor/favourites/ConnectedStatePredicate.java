/*
 * Stateless RxJava filter that reduces each StreamingStateData emission to whether its streaming
 * state is the Streaming variant, shared through one instance.
 */
package app.lorranor.favourites;

import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * True only when the streaming state is StreamingState2.Streaming; every other state maps to false.
 */
public final class ConnectedStatePredicate<T, R> implements Function<StreamingStateData, Boolean> {
   /**
    * Shared instance, set once by the static initializer; the class holds no state, so one
    * instance serves every filter.
    */
   public static final ConnectedStatePredicate INSTANCE;

   @Override
   public final Boolean apply(@NotNull StreamingStateData it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.streamingState instanceof StreamingState2.Streaming;
   }

   static {
      ConnectedStatePredicate instance = new ConnectedStatePredicate();
      INSTANCE = instance;
   }
}
