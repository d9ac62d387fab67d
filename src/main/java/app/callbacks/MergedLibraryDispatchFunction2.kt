// Library code that the shrinker merged into app.callbacks.DispatchFunction2, moved here unchanged: kind 1 (kotlin.time's
// long time source), kinds 10-12 and 14 (kotlinx.serialization's polymorphic/object descriptors, KType and descriptor
// hashing) and kinds 17-18 (WorkManager's enqueue of a work chain and its force-stop job reset). They need those
// libraries' private classes: left out of the build (see README). DispatchFunction2 keeps the app's kinds.
package app.callbacks

import builtins.DescriptorHashing
import builtins.ObjectTypeSerializer
import descriptors.ContextualDescriptor
import descriptors.ObjectKind
import descriptors.OpenKind
import descriptors.TypeDescriptor
import descriptors.TypeDescriptorImpl
import extensions.DescriptorBuilders
import handlers.HandlerFunction
import serializers.PolymorphicTypeSerializer
import android.app.job.JobScheduler
import android.os.Build
import jobs.JobSchedulers
import jobs.SystemJobs
import workqueue.WorkChain
import workqueue.WorkManagerState
import workqueue.WorkScheduling
import worklimits.TriggerLimits
import workutils.EnqueueHelper
import java.util.HashSet
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource

/**
 * Returns the value of the behaviour picked by kind, with target as its subject. Kinds 17 and 18
 * return Unit after their side effects, and an unknown kind also returns Unit.
 */
internal class MergedLibraryDispatchFunction2(val target: kotlin.Any?, val kind: kotlin.Int) : Function0<kotlin.Any?> {

    override operator fun invoke(): kotlin.Any? {
        return when (kind) {
            1 -> {
                target as AbstractLongTimeSource
                // Kind 1 only casts the time source and always yields 0L.
                0L
            }
            10 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Kind 10 builds an open-kind descriptor named kotlinx.serialization.Polymorphic
                // with no type parameters and wraps it together with the serializer's base class.
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind,
                    emptyArray<TypeDescriptor>(),
                    HandlerFunction(serializer, 14),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            // Kind 11 expects a list whose first element is a KType.
            11 -> ((target as java.util.ArrayList<*>)[0] as KType).f()
            12 -> {
                val descriptor = target as TypeDescriptorImpl
                // Kind 12 hashes the descriptor together with its type parameter descriptors.
                DescriptorHashing.descriptorHashCode(descriptor, descriptor.typeParameterDescriptors)
            }
            14 -> {
                val serializer = target as ObjectTypeSerializer
                // Kind 14 builds the object-kind descriptor named kotlin.Unit with no type
                // parameters.
                DescriptorBuilders.buildDescriptor(
                    "kotlin.Unit",
                    ObjectKind,
                    emptyArray<TypeDescriptor>(),
                    HandlerFunction(serializer, 18),
                )
            }
            17 -> {
                val chain = target as WorkChain
                val ids = HashSet<String>()
                ids.addAll(chain.ids)
                // Kind 17 refuses a chain when any of its own ids appears among its prerequisites,
                // and names the chain in the thrown message. For example, ids {a} with
                // prerequisites {b, a} throws.
                val prerequisites = WorkChain.prerequisiteIds(chain)
                var hasCycles = false
                for (id in ids) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    ids.removeAll(chain.ids)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val workManager = chain.workManager
                val database = workManager.workDatabase
                // The limit check and the insert share one transaction. If either throws,
                // endTransaction runs without success being set, so nothing is committed.
                database.beginTransaction()
                val needsScheduling = try {
                    TriggerLimits.check(database, workManager.configuration, chain)
                    val added = EnqueueHelper.addToDatabase(chain)
                    database.setTransactionSuccessful()
                    added
                } finally {
                    database.endTransaction()
                }
                // The schedulers run only when adding the chain reported that scheduling is
                // needed.
                if (needsScheduling) {
                    WorkScheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                }
                Unit
            }
            18 -> {
                val workManager = target as WorkManagerState
                val context = workManager.context
                // On API 34 and above, kind 18 first cancels every job of the WorkManager job
                // scheduler.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forWorkManager(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = SystemJobs.pendingJobs(context, jobScheduler)
                // Each pending job found for this context is then cancelled by its id; a null or
                // empty list skips this step.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        SystemJobs.cancelJob(jobScheduler, info.id)
                    }
                }
                val database = workManager.workDatabase
                val store = database.h()
                val roomDatabase = store.database
                roomDatabase.assertNotSuspendingTransaction()
                val resetStatement = store.resetScheduledStatement
                // The reset statement runs in its own transaction. The acquired statement is
                // released in finally, even if the update throws.
                val statement = resetStatement.acquire()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    resetStatement.release(statement)
                }
                // Scheduling runs last, after the stored state has been reset.
                WorkScheduling.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
            else -> Unit
        }
    }
}
