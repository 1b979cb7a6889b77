package com.bumptech.glide.load.engine.executor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A GlideExecutor that runs every job at once on the calling thread, so Glide loads finish
 * deterministically in Robolectric tests. Lives in Glide's package because GlideExecutor's
 * constructor is package-private.
 */
public final class DirectGlideExecutor {
    private DirectGlideExecutor() {}

    public static GlideExecutor create() {
        return new GlideExecutor(new AbstractExecutorService() {
            private volatile boolean shutdown;

            @Override public void execute(Runnable command) { command.run(); }
            @Override public void shutdown() { shutdown = true; }
            @Override public List<Runnable> shutdownNow() { shutdown = true; return Collections.emptyList(); }
            @Override public boolean isShutdown() { return shutdown; }
            @Override public boolean isTerminated() { return shutdown; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        });
    }
}
