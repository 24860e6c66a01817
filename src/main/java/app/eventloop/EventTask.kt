package app.eventloop

/** A task EventLoop queues and runs (kotlinx.coroutines keeps its DispatchedTask internal). */
abstract class EventTask<in T> : Runnable
