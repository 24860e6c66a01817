/*
 * launch passes an empty context and the default start, so the job runs on the scope's own
 * dispatcher and is scheduled at once. The adapter lambda drops the scope receiver and hands task
 * only the continuation. The returned Job can cancel the work, which takes effect at task's
 * suspension points.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Java's form of scope.launch { task() }, where task is a suspend function (compiled: takes a Continuation). */
public final class CoroutineBuilders {

    private CoroutineBuilders() {}

    public static Job launch(CoroutineScope scope, Function1<? super Continuation<? super Unit>, ?> task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> task.invoke(continuation));
    }
}
