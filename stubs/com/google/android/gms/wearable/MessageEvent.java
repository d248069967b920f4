// Stand-in for MessageEvent of Google Play services Wearable (com.google.android.gms:play-services-wearable,
// not served): a message received from a connected wearable node. Only the getter the project
// reads, the message's path, is declared.
package com.google.android.gms.wearable;

public interface MessageEvent {

    String getPath();
}
