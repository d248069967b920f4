/*
 * Shared state for background use cases: the executor the work runs on, the scheduler the results
 * arrive on, and one CompositeDisposable that collects every subscription started by execute.
 */
package com.bralarix.energymusic.domain.interactor;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class UseCase {

   protected final ThreadExecutor executor;
   protected final PostExecutionThread postExecutionThread;
   protected final CompositeDisposable disposables;

   public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
      this.executor = threadExecutor;
      this.postExecutionThread = postExecutionThread;
      this.disposables = new CompositeDisposable();
   }

   protected void addDisposable(Disposable disposable) {
      Preconditions.checkNotNull(disposable);
      Preconditions.checkNotNull(disposables);
      disposables.add(disposable);
   }

   /**
    * Cancels all tracked subscriptions, and the guard skips a repeated call. The field is final
    * and never recreated, so the instance cannot be reused afterwards.
    */
   public void dispose() {
      if (!disposables.isDisposed()) {
         disposables.dispose();
      }
   }
}
