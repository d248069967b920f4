/*
 * Receives messages from paired wearables and hands each one to a WearMessageParser. On creation
 * it builds a Dagger component from the application's component and a ServiceModule wrapping this
 * service, injects the parser, and then connects the parser to the player service. On destruction
 * it disconnects the parser before the base class tears down.
 */
package com.bralarix.energymusic.android.gadgets.wear;

import com.bralarix.energymusic.android.AndroidApplication;
import com.bralarix.energymusic.android.di.component.ApplicationComponent;
import com.bralarix.energymusic.android.di.component.DaggerWearListenerComponent;
import com.bralarix.energymusic.android.di.component.WearListenerComponent;
import com.bralarix.energymusic.android.di.module.ServiceModule;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import javax.inject.Inject;

/**
 * Service used to listen messages from wearables
 */
public class WearListenerService extends WearableListenerService {
    /**
     * Message parser
     */
    @Inject
    WearMessageParser wearMessageParser;

    public void configureInjection() {
        WearListenerComponent listenerComponent =
                DaggerWearListenerComponent.builder().
                        applicationComponent(resolveApplicationComponent()).
                        serviceModule(new ServiceModule(this)).
                        build();

        listenerComponent.inject(this);
    }

    protected ApplicationComponent resolveApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before connect, because the parser field stays null until inject
        // assigns it.
        configureInjection();
        wearMessageParser.connect(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        wearMessageParser.disconnect();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // The parser's result code is not used here, so a message with an unknown path or no bound
        // player is simply dropped.
        wearMessageParser.parseMessage(messageEvent);
    }


}
