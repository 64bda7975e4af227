/*
 * Builds an IftttActionDependencies for the dependency graph from six injected providers. The
 * constructor only stores the providers. Each get() then reads every provider once and forwards
 * the six values to NotificationModule.provideIftttNotificationHandler. The factory caches
 * nothing, so each call yields a new object.
 */
package app.notification.di;

import app.ifttt.VolumeController;
import app.ifttt.actions.IftttActionDependencies;
import app.ifttt3.IftttNotificationController;
import app.ifttt.query.IftttManager;
import app.notification.payload.NotificationDependencies;
import app.drarirex.settings.VoicePromptSettings;
import consent.api.ConsentStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IftttNotificationHandlerFactory implements Factory {
  /**
   * Field names do not follow the provider types; the type parameter decides what each provider
   * supplies.
   */
  public final Provider<VolumeController> iftttActionRepositoryProvider;

  public final Provider<NotificationDependencies> notificationModelProvider;

  public final Provider<IftttNotificationController> iftttNotificationLogRepositoryProvider;

  public final Provider<ConsentStateProvider> consentStateProviderProvider;

  public final Provider<IftttManager> iftttSettingsModelProvider;

  public final Provider<VoicePromptSettings> textToSpeechModelProvider;

  /**
   * The provider order here matches the module method's parameters, not the order in which
   * IftttActionDependencies is constructed; the module method does that reordering.
   */
  public IftttNotificationHandlerFactory(Provider<VolumeController> iftttActionRepositoryProvider, Provider<NotificationDependencies> notificationModelProvider, Provider<IftttNotificationController> iftttNotificationLogRepositoryProvider, Provider<ConsentStateProvider> consentStateProviderProvider, Provider<IftttManager> iftttSettingsModelProvider, Provider<VoicePromptSettings> textToSpeechModelProvider) {
    this.iftttActionRepositoryProvider = iftttActionRepositoryProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.iftttNotificationLogRepositoryProvider = iftttNotificationLogRepositoryProvider;
    this.consentStateProviderProvider = consentStateProviderProvider;
    this.iftttSettingsModelProvider = iftttSettingsModelProvider;
    this.textToSpeechModelProvider = textToSpeechModelProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so the providers are read in declaration order
    // before the module call. All six types differ, so a swapped argument fails to compile instead
    // of silently mixing up dependencies.
    IftttActionDependencies provideIftttNotificationHandler = NotificationModule.provideIftttNotificationHandler(iftttActionRepositoryProvider.get(), notificationModelProvider.get(), iftttNotificationLogRepositoryProvider.get(), consentStateProviderProvider.get(), iftttSettingsModelProvider.get(), textToSpeechModelProvider.get());
    c.h.a.b.e.m.m.a.a(provideIftttNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
    return provideIftttNotificationHandler;
  }
}
