/*
 * Variant of the Completable use case that does both the work and the result delivery on the main
 * execution scheduler instead of a background executor. It keeps its own CompositeDisposable
 * rather than extending UseCase, so it needs neither a ThreadExecutor nor a PostExecutionThread.
 */
package com.bralarix.energymusic.domain.interactor;

import com.bralarix.energymusic.domain.executor.MainExecutionThread;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

public abstract class MainThreadCompletableUseCase<Params> {

    private final MainExecutionThread mainExecutionThread;
    private final CompositeDisposable disposables;

    public MainThreadCompletableUseCase(MainExecutionThread mainExecutionThread) {
        this.mainExecutionThread = mainExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(this.disposables);
        this.disposables.add(disposable);
    }

    protected abstract Completable buildUseCaseCompletable(Params params);

    /**
     * Disposes every tracked observer at once. The composite then stays disposed, and RxJava's
     * CompositeDisposable disposes anything added later right away, so any execute call after
     * dispose is cancelled immediately.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void execute(DisposableCompletableObserver CompletableObserver, Params params) {
        Preconditions.checkNotNull(CompletableObserver);
        final Completable CompletableCompletable = this.buildUseCaseCompletable(params);

        // Both subscribeOn and observeOn use the same scheduler, so the work and its callbacks
        // share one thread.
        DisposableCompletableObserver observer = CompletableCompletable
                .subscribeOn(mainExecutionThread.getScheduler())
                .observeOn(mainExecutionThread.getScheduler())
                .subscribeWith(CompletableObserver);

        addDisposable(observer);
    }
}
