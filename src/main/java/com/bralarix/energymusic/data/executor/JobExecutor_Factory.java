/*
 * Hands out JobExecutor through one shared factory object, since JobExecutor's constructor needs
 * no arguments.
 */
package com.bralarix.energymusic.data.executor;

import dagger.internal.Factory;

/**
 * Dagger factory that creates JobExecutor instances.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class on the first call to create, so INSTANCE is built once,
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new JobExecutor with its own thread pool; this method does not reuse
   * instances.
   */
  public static JobExecutor newInstance() {
    return new JobExecutor();
  }
}
