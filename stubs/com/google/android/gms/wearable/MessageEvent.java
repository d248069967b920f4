// Stand-in for MessageEvent of Google Play services Wearable (com.google.android.gms:play-services-wearable,
// not served): a message received from a connected wearable node. The project reads none of its
// getters, so none are declared.
package com.google.android.gms.wearable;

public interface MessageEvent {
}
