package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks): called with the exception a task failed with.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
