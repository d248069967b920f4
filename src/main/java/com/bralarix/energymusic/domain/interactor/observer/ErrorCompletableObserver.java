/*
 * A Completable observer with an empty onComplete, so subclasses only have to implement onError.
 */
package com.bralarix.energymusic.domain.interactor.observer;

import io.reactivex.observers.DisposableCompletableObserver;

public abstract class ErrorCompletableObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() { }
}
