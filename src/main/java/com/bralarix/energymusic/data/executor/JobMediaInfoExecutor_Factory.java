/*
 * Supplies JobMediaInfoExecutor instances for injection; get() builds a fresh executor on every
 * call through newInstance().
 */
package com.bralarix.energymusic.data.executor;

import dagger.internal.Factory;

/**
 * Dagger factory that creates JobMediaInfoExecutor instances.
 */
public final class JobMediaInfoExecutor_Factory implements Factory<JobMediaInfoExecutor> {
  @Override
  public JobMediaInfoExecutor get() {
    return newInstance();
  }

  /**
   * Nested holder builds the one stateless factory only when create() first reads it, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final JobMediaInfoExecutor_Factory INSTANCE = new JobMediaInfoExecutor_Factory();
  }

  public static JobMediaInfoExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobMediaInfoExecutor newInstance() {
    return new JobMediaInfoExecutor();
  }
}
