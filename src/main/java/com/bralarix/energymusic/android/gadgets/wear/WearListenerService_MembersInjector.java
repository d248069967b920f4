/*
 * Fills the injected WearMessageParser field of a WearListenerService. injectMembers takes one
 * parser from the provider on each call and passes it to the static injector, which assigns the
 * field directly. That assignment compiles only because the field is not private and this class
 * shares its package.
 */
package com.bralarix.energymusic.android.gadgets.wear;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WearListenerService_MembersInjector implements MembersInjector<WearListenerService> {
  private final Provider<WearMessageParser> wearMessageParserProvider;

  public WearListenerService_MembersInjector(Provider<WearMessageParser> wearMessageParserProvider) {
    this.wearMessageParserProvider = wearMessageParserProvider;
  }

  public static MembersInjector<WearListenerService> create(
      Provider<WearMessageParser> wearMessageParserProvider) {
    return new WearListenerService_MembersInjector(wearMessageParserProvider);
  }

  @Override
  public void injectMembers(WearListenerService instance) {
    injectWearMessageParser(instance, wearMessageParserProvider.get());
  }

  /**
   * Being static, this lets a caller assign a chosen parser without going through a provider.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.gadgets.wear.WearListenerService.wearMessageParser")
  public static void injectWearMessageParser(
      WearListenerService instance, WearMessageParser wearMessageParser) {
    instance.wearMessageParser = wearMessageParser;
  }
}
