package questionnaire.api;

import e0.b.a0.Consumer;

public final class LanguageSetter<T> implements Consumer {
    public final QuestionnaireDependencies dependencies;

    public LanguageSetter(QuestionnaireDependencies questionnaireDependencies) {
        this.dependencies = questionnaireDependencies;
    }

    // Stores the emitted value as the host selection interceptor's base URL.
    @Override
    public void accept(Object o) {
        // The emitted value must be a String; anything else throws ClassCastException.
        String baseUrl = (String) o;
        this.dependencies.hostSelectionInterceptor.baseUrl = baseUrl;
    }
}
