// Stand-in helper for kotlinx.coroutines.Job under its shrunk name r7.b1_2: a real job that is not
// one of the shrunk jobs, seen as b1_2; every member hands on to the job.
package r7

import kotlinx.coroutines.Job

class JobRef(@JvmField val job: Job) : b1_2, Job by job {
    override fun equals(other: Any?) = other === this || other === job || (other is JobRef && other.job === job)
    override fun hashCode() = job.hashCode()
    override fun toString() = job.toString()
}
