package com.bralarix.energymusic.data.executor;

import android.support.annotation.NonNull;

import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton to implement a ThreadPoolExecutor using the interface in the Domain layer to run
 * use case jobs in background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

	/**
	 * ThreadPoolExecutor's default thread pool size.
	 */
	private static final int INITIAL_POOL_SIZE = 3;

	/**
	 * ThreadPoolExecutor's maximum thread pool size.
	 */
	private static final int MAX_POOL_SIZE = 5;

	/**
	 * ThreadPoolExecutor's keep alive time for idle threads.
	 */
	private static final int KEEP_ALIVE_TIME = 10;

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
	public JobExecutor() {
		// An unbounded queue: tasks wait there while the core threads are busy.
		LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
		ThreadFactory jobThreadFactory = new JobThreadFactory();

		this.threadPoolExecutor = new ThreadPoolExecutor(
				INITIAL_POOL_SIZE,
				MAX_POOL_SIZE,
				KEEP_ALIVE_TIME,
				KEEP_ALIVE_TIME_UNIT,
				workQueue,
				jobThreadFactory
		);
	}

	/**
	 * Executes the given runnable in a pool thread.
	 *
	 * @see com.bralarix.energymusic.domain.executor.ThreadExecutor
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
		private static final String THREAD_NAME = "android_";

		/**
		 * Thread's suffix counter. Incremented every time a new thread is created.
		 */
		private int counter = 0;

		@Override
		public Thread newThread(@NonNull Runnable runnable) {
			return new Thread(runnable, THREAD_NAME + counter++);
		}
	}
}
