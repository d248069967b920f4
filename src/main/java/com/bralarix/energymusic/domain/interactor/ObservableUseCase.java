/*
 * Base for use cases that stream values of type T. Subclasses build an Observable, and execute
 * subscribes to it on the injected executor, observes it on the post-execution scheduler, and
 * records the subscription for dispose.
 */
package com.bralarix.energymusic.domain.interactor;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class ObservableUseCase<T, Params> extends UseCase {
   public ObservableUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
      super(threadExecutor, postExecutionThread);
   }

   protected abstract Observable buildUseCaseObservable(Params params);

   public void execute(DisposableObserver<T> useCaseSubscriber, Params params) {
      Preconditions.checkNotNull(useCaseSubscriber);
      final Observable observable = this.buildUseCaseObservable(params);

      // subscribeWith returns the observer it was given, so the cast simply recovers
      // useCaseSubscriber as a Disposable for tracking.
      Disposable disposable = (Disposable) observable
              .subscribeOn(Schedulers.from(executor))
              .observeOn(postExecutionThread.getScheduler())
              .subscribeWith(useCaseSubscriber);

      addDisposable(disposable);
   }
}
