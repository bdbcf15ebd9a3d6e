package com.alveren.android.room;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors: one thread for local database writes, so they run in order, and a small
 * pool for longer work. Every instance hands out the same shared executors.
 */
public class AppExecutors {
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public Executor diskIO() {
        return DISK_IO;
    }

    public Executor networkIO() {
        return NETWORK_IO;
    }
}
