/*
 * Base for use cases whose work ends without a value. Subclasses build a Completable, and execute
 * runs it on the injected executor, delivers the outcome on the post-execution scheduler, and
 * records the subscription so that dispose can cancel it.
 */
package com.bralarix.energymusic.domain.interactor;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class CompletableUseCase<Params> extends UseCase {
   public CompletableUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
      super(threadExecutor, postExecutionThread);
   }

   protected abstract Completable buildUseCaseCompletable(Params params);

   public void execute(DisposableCompletableObserver CompletableObserver, Params params) {
      // Rejects a null observer before anything is built, so buildUseCaseCompletable never runs
      // without a receiver.
      Preconditions.checkNotNull(CompletableObserver);
      final Completable CompletableCompletable = this.buildUseCaseCompletable(params);
      
      DisposableCompletableObserver observer = CompletableCompletable
              .subscribeOn(Schedulers.from(executor))
              .observeOn(postExecutionThread.getScheduler())
              .subscribeWith(CompletableObserver);

      addDisposable(observer);
   }
}
