/*
 * Holds IFTTT login and registration state in two BehaviorProcessors, exposes configurations
 * derived from them, and parses the key=value strings used by EndpointConfigurationMapper.
 * loginConfigurations and registerConfigurations keep only the configured or registered states and
 * map each to its configuration. Because a BehaviorProcessor replays its latest item, a new
 * subscriber gets the current configuration at once if there is one; otherwise it waits for the
 * next one. lastConfiguration reads the current login state once per subscription.
 */
package app.ifttt3;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerRepository {
    /**
     * Delimiters for the pairs inside the signature; EndpointConfigurationMapper passes a copy of
     * this array.
     */
    public static final String[] separators = {" ", "&"};
    /**
     * Pairs that EndpointConfigurationMapper applies to the "sr" value.
     */
    public static final Map<String, String> replacements = g0.f.d.a(new Pair("%2f", "/"), new Pair("%3a", ":"), new Pair("sb://", "https://"));
    public final Flowable<IftttTriggerConfiguration> loginConfigurations;
    public final BehaviorProcessor<IftttState> iftttLoginStatusProcessor;
    public final Flowable<IftttTriggerConfiguration> registerConfigurations;
    public final BehaviorProcessor<IftttRegisterStatus> iftttRegisterStatusProcessor;
    public final IftttTriggerRequestProvider requestProvider;
    public final IftttTriggerApi triggerApi;
    /**
     * The login configuration in force when subscribed: one item while IFTTT is configured, none
     * otherwise (so sign-out deregisters only a configured device).
     */
    public final Flowable<IftttTriggerConfiguration> lastConfiguration;

    public IftttTriggerRepository(IftttTriggerApi iftttTriggerApi, IftttTriggerRequestProvider iftttTriggerRequestProvider) {
        Intrinsics.checkParameterIsNotNull(iftttTriggerApi, "iftttTriggerApi");
        Intrinsics.checkParameterIsNotNull(iftttTriggerRequestProvider, "iftttTriggerRequestProvider");
        this.triggerApi = iftttTriggerApi;
        this.requestProvider = iftttTriggerRequestProvider;
        BehaviorProcessor<IftttRegisterStatus> behaviorProcessor = BehaviorProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(behaviorProcessor, "BehaviorProcessor.create<IftttRegisterStatus>()");
        this.iftttRegisterStatusProcessor = behaviorProcessor;
        BehaviorProcessor<IftttState> behaviorProcessor2 = BehaviorProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(behaviorProcessor2, "BehaviorProcessor.create<IftttLoginStatus>()");
        this.iftttLoginStatusProcessor = behaviorProcessor2;
        // ofType drops every login state other than ConfiguredState, so those states emit nothing
        // here rather than a null configuration.
        Flowable loginConfigurationFlowable = this.iftttLoginStatusProcessor.ofType(IftttState.ConfiguredState.class).map(LoginConfigurationMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(loginConfigurationFlowable, "iftttLoginStatusProcesso….map { it.configuration }");
        this.loginConfigurations = loginConfigurationFlowable;
        // Same pattern for registration: Unregistered items are dropped.
        Flowable registerConfigurationFlowable = this.iftttRegisterStatusProcessor.ofType(IftttRegisterStatus.Registered.class).map(RegisterConfigurationMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(registerConfigurationFlowable, "iftttRegisterStatusProce….map { it.configuration }");
        this.registerConfigurations = registerConfigurationFlowable;
        this.lastConfiguration = Flowable.defer(() -> {
            IftttState state = behaviorProcessor2.getValue();
            return state instanceof IftttState.ConfiguredState
                    ? Flowable.just(((IftttState.ConfiguredState) state).configuration)
                    : Flowable.<IftttTriggerConfiguration>empty();
        });
    }

    /**
     * Builds a map from the tokens that g0.p.g.a yields for input and delimiters, keeping only
     * tokens that pass the "=" test. Each kept token gives its first part as the key and its
     * second part as the value, with limit passed through. LinkedHashMap keeps first-insertion
     * order, and a repeated key keeps the last value.
     */
    public final Map<String, String> parseKeyValuePairs(String input, String[] delimiters, int limit) {
        Iterable tokens = g0.p.g.a(input, (String[]) Arrays.copyOf(delimiters, delimiters.length), false, 0, 6);
        ArrayList<Object> arrayList = new ArrayList<>();
        for (Object obj : tokens) {
            if (g0.p.g.a((CharSequence) (String) obj, (CharSequence) "=", false, 2)) {
                arrayList.add(obj);
            }
        }
        // The capacity computed by the e0 helpers over the kept tokens is raised to at least 16,
        // the default LinkedHashMap capacity.
        int capacity = e0.b.b0.i.b.c(e0.b.b0.i.b.a(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, String> linkedHashMap = new LinkedHashMap<>(capacity);
        for (Object token : arrayList) {
            List<String> parts = g0.p.g.a((String) token, new String[]{"="}, false, limit, 2);
            Pair pair = new Pair(parts.get(0), parts.get(1));
            linkedHashMap.put((String) pair.getFirst(), (String) pair.getSecond());
        }
        return linkedHashMap;
    }
}
