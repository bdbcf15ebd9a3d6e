/*
 * Runs a queue of Runnable tasks as a batch, bracketed by optional before and after callbacks.
 * Callers fill the queue with addToBatch or addBatches, then call runBatch, which runs
 * onBeforeBatch, marks the batch active and runs each queued task. Each task reports completion
 * through onBatchEntryProcessed. Once one entry or none remains, that method clears
 * is_active_batch and runs onAfterBatch.
 */
package com.alveren.core.comms;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Use this module to call api in a batch processor.
 */
public abstract class BaseApiCaller implements HttpCallBackInterface {
    public Context context;
    public boolean is_active_batch = false;
    public Runnable onBeforeBatch, onAfterBatch;

    public BaseApiCaller(Context context) {
        this.context = context;
    }

    /**
     * Both the list's own lock and the synchronized helpers below guard it, so adds from other
     * threads do not corrupt it during a run.
     */
    private List<Runnable> batches = Collections.synchronizedList(new LinkedList<Runnable>());

    private synchronized void removeRunnable(int index) {
        batches.remove(index);
    }

    private synchronized Runnable getRunnable(int index) {
        return batches.get(index);
    }

    public void addBatches(Runnable... runnable) {
        batches.addAll(Arrays.asList(runnable));
    }

    public void addToBatch(Runnable runnable) {
        batches.add(runnable);
    }

    public void clearBatch() {
        batches.clear();
    }

    /**
     * Tells the batch processor that a batch entry is done.
     */
    public void onBatchEntryProcessed() {
        if (batches.size() > 1)
            removeRunnable(batches.size() - 1);
        else {
            is_active_batch = false;
            if (onAfterBatch != null)
                onAfterBatch.run();
        }
    }


    public void runBatch(Runnable onBeforeBatch, Runnable onAfterBatch) {
        // An empty queue returns here, so neither callback runs and is_active_batch stays
        // unchanged.
        if (batches.isEmpty()) return;
        this.onBeforeBatch = onBeforeBatch;
        this.onAfterBatch = onAfterBatch;
        if (this.onBeforeBatch != null)
            this.onBeforeBatch.run();
        is_active_batch = true;
        // The loop rereads size each pass, so tasks that call onBatchEntryProcessed synchronously
        // shorten it. With three tasks, task 0 removes index 2 and task 1 removes index 1, leaving
        // size 1, so only two tasks run.
        for (int e = 0; e < batches.size(); e++) {
            getRunnable(e).run();
        }
    }

}
