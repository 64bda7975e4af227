/*
 * Dagger factory that turns an OkHttpClient into the Retrofit-backed QuestionnaireApi through
 * QuestionnaireModule.provideQuestionnaireApi.
 */
package app.questionnaire.di;

import questionnaire.api.QuestionnaireApi;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class QuestionnaireApiFactory implements Factory {
    /**
     * Supplies the OkHttpClient; a new Retrofit instance and API proxy are built from it on every
     * get() call.
     */
    public final Provider<OkHttpClient> retrofitProvider;

    public QuestionnaireApiFactory(Provider<OkHttpClient> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        QuestionnaireApi provideQuestionnaireApi = QuestionnaireModule.provideQuestionnaireApi(this.retrofitProvider.get());
        c.h.a.b.e.m.m.a.a(provideQuestionnaireApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuestionnaireApi;
    }
}
