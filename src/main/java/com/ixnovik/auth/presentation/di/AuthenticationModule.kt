/*
 * Dagger module that wires the authentication graph. An AuthStorage backed by SharedPreferences, a
 * Gson and an MsalCallbackFactory feed AuthHandler, and AuthHandler in turn feeds both
 * AuthInteractor and AuthDependencies along with the user-state and email stores. No provider
 * carries a scope annotation, so Dagger calls each one again for every injection. The one shared
 * piece is the AuthStateMapper held in the companion, which both of those objects receive. Putting
 * static providers in the companion means no module instance is needed.
 */
package com.ixnovik.auth.presentation.di

import android.content.Context
import app.scheduling.SchedulersProvider
import app.userstate.UserStateWriter
import com.ixnovik.auth.repository.MsalCallbackFactory
import app.auth2.PreSignOutConfig
import app.auth.signup.AuthConfig
import app.auth.signup.AuthDependencies
import app.auth.signup.AuthInteractor
import app.auth.signup.ConsentProvides
import auth.flow.ConfigurationProvider
import app.auth.onecustomer.AuthHandler
import app.auth.onecustomer.AuthStorage
import app.auth.onecustomer.OneCustomerDependencies
import app.auth.onecustomer.UserEmailStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides

@Module
abstract class AuthenticationModule {

    companion object {
        /**
         * Passes userStateBuilder.value rather than an injected mapper, so this provider and
         * provideSignOutInteractor get the same AuthStateMapper, created the first time either one
         * runs.
         */
        @Provides
        @JvmStatic
        fun provideAuthenticationInteractor(
            authenticationRepository: AuthHandler,
            oneCustomerRepository: OneCustomerDependencies,
            authLibraryConfigContract: ConfigurationProvider,
            userStateChanger: UserStateWriter,
            userEmailRepository: UserEmailStore,
            schedulersProvider: SchedulersProvider
        ): AuthInteractor = AuthInteractor(
            authenticationRepository,
            oneCustomerRepository,
            authLibraryConfigContract,
            userStateBuilder.value,
            userStateChanger,
            userEmailRepository,
            schedulersProvider
        )

        @Provides
        @JvmStatic
        fun provideGson(): Gson = GsonBuilder().create()

        /**
         * Builds a new factory for each injection, and the factory holds no state of its own.
         */
        @Provides
        @JvmStatic
        fun provideMsalCallbackFactory(): MsalCallbackFactory = MsalCallbackFactory()

        /**
         * Each AuthHandler gets its own Gson and MsalCallbackFactory from the unscoped providers
         * above, yet all of them store data through the same preferences file.
         */
        @Provides
        @JvmStatic
        fun provideAuthenticationRepository(
            context: Context,
            authLibraryConfigContract: ConfigurationProvider,
            authenticationStorageRepository: AuthStorage,
            msalCallbackFactory: MsalCallbackFactory,
            gson: Gson
        ): AuthHandler = AuthHandler(
            context,
            authLibraryConfigContract,
            authenticationStorageRepository,
            msalCallbackFactory,
            gson
        )

        /**
         * Receives the same lazily built AuthStateMapper as provideAuthenticationInteractor, so
         * both see one mapper instance for as long as the process lives.
         */
        @Provides
        @JvmStatic
        fun provideSignOutInteractor(
            authenticationRepository: AuthHandler,
            userStateChanger: UserStateWriter,
            preSignOutActions: PreSignOutConfig,
            userEmailRepository: UserEmailStore,
            schedulersProvider: SchedulersProvider
        ): AuthDependencies = AuthDependencies(
            authenticationRepository,
            userStateBuilder.value,
            userStateChanger,
            preSignOutActions,
            userEmailRepository,
            schedulersProvider
        )

        /**
         * Android returns the same SharedPreferences object for a given name within a process, so
         * separate AuthStorage instances still share stored data, and MODE_PRIVATE limits the file
         * to this app.
         */
        @Provides
        @JvmStatic
        fun provideAuthenticationStorageRepository(
            context: Context
        ): AuthStorage = AuthStorage(
            context.getSharedPreferences("authentication_data", Context.MODE_PRIVATE)
        )

        /**
         * Builds AuthConfig from the customer dependencies, a fresh ConsentProvides from the
         * provider below, and the schedulers.
         */
        @Provides
        @JvmStatic
        fun provideEmailValidationInteractor(
            oneCustomerRepository: OneCustomerDependencies,
            emailValidationModel: ConsentProvides,
            schedulersProvider: SchedulersProvider
        ): AuthConfig = AuthConfig(
            oneCustomerRepository,
            emailValidationModel,
            schedulersProvider
        )

        @Provides
        @JvmStatic
        fun provideEmailValidationModel(): ConsentProvides = ConsentProvides()

        // Shared by the sign-in and sign-out interactors
        private val userStateBuilder = lazy(AuthStateMapperProvider)
    }
}
