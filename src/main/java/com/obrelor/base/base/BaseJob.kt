package com.obrelor.base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Job

/**
 * Written from its callers (BaseViewModel, AppEx addJob): holds the jobs a ViewModel starts and
 * cancels them all when a bound Lifecycle is destroyed; finished jobs drop out of the list.
 */
class BaseJob {
    private val mJobs = mutableListOf<Job>()

    @Synchronized
    fun add(job: Job) {
        mJobs.add(job)
        job.invokeOnCompletion { remove(job) }
    }

    @Synchronized
    private fun remove(job: Job) {
        mJobs.remove(job)
    }

    @Synchronized
    fun cancelAll() {
        mJobs.toList().forEach { it.cancel() }
        mJobs.clear()
    }

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancelAll()
        })
    }
}
