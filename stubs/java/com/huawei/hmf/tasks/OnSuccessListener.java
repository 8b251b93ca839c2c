package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks), the results of HMS ML Kit calls: called
 * with a task's result.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
