/*
 * Lets `job addJob baseJob` hand the receiving Job to baseJob.add.
 */
package com.obrelor.base.base

import kotlinx.coroutines.Job

infix fun Job.addJob(baseJob: BaseJob){
    baseJob.add(this)
}
