package com.bralarix.energymusic.data.executor;

import android.support.annotation.NonNull;

import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton to implement a ThreadPoolExecutor using the interface in the Domain layer to run
 * media info jobs in new threads.
 */
@Singleton
public class JobMediaInfoExecutor implements MediaInfoThreadExecutor {

	/**
	 * ThreadPoolExecutor's default thread pool size.
	 */
	private static final int INITIAL_POOL_SIZE = 5;

	/**
	 * ThreadPoolExecutor's maximum thread pool size.
	 */
	private static final int MAX_POOL_SIZE = 100;

	/**
	 * ThreadPoolExecutor's keep alive time for idle threads.
	 */
	private static final int KEEP_ALIVE_TIME = 40;

	/**
	 * ThreadPoolExecutor's keep alive time unit for idle threads.
	 */
	private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

	/**
	 * ThreadPoolExecutor's instance.
	 */
	private final ThreadPoolExecutor threadPoolExecutor;

	/**
	 * Constructor.
	 */
	@Inject
	public JobMediaInfoExecutor() {
        // A SynchronousQueue holds no tasks. Each execute() is handed straight to an idle thread,
        // or to a new thread if none is free, up to MAX_POOL_SIZE.
        SynchronousQueue<Runnable> runnableQueue = new SynchronousQueue<>();
        ThreadFactory jobThreadFactory = new JobThreadFactory();

        // Five core threads stay alive once created. Extra threads, up to 100, exit after 40 idle
        // seconds. Once 100 threads are busy, the default policy rejects further tasks with
        // RejectedExecutionException.
        this.threadPoolExecutor = new ThreadPoolExecutor(
                INITIAL_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                runnableQueue,
                jobThreadFactory
        );
    }

	/**
	 * Executes the given runnable in a new thread.
	 *
	 * @see com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor
	 */
	@Override
	public void execute(@NonNull Runnable runnable) {
		this.threadPoolExecutor.execute(runnable);
	}

	/**
	 * Thread factory to create Threads and assign them a name for future debug.
	 */
	private static class JobThreadFactory implements ThreadFactory {
		/**
		 * Thread's name prefix.
		 */
		private static final String THREAD_NAME = "android_media_info";

		/**
		 * Thread's suffix counter. Incremented every time a new thread is created.
		 */
		private int counter = 0;

		/**
		 * Constructs a new Thread named with the THREAD_NAME prefix and a counter suffix to
		 * differentiate them from other threads and know how many have been created.
		 *
		 * @see java.util.concurrent.ThreadFactory
		 */
		@Override
		public synchronized Thread newThread(@NonNull Runnable runnable) {
			// Names run android_media_info0, android_media_info1 and so on, because the counter
			// starts at 0 and is incremented after use.
			return new Thread(runnable, THREAD_NAME + counter++);
		}
	}
}
