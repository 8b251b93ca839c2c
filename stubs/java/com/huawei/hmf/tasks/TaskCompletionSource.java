package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.TaskCompletionSource): the producer side
 * of a Task.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
