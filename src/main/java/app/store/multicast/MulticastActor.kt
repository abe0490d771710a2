/*
 * Runs one consumer coroutine that passes each value from a capacity-zero channel to handle in
 * arrival order, so handle calls never overlap and send suspends until the consumer takes the
 * value. close queues a marker behind earlier sends, then waits on events, which shutdown
 * completes after onClose and cancelling the channel.
 */
package app.store.multicast

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class MulticastActor<T>(scope: CoroutineScope) {
    private val channel = Channel<Any?>(0)
    val events = CompletableDeferred<Unit>()

    private val closed = AtomicBoolean(false)

    private fun shutdown() {
        // Shutdown is reached both from the marker and from onCompletion after the channel is
        // cancelled; the flag lets onClose run at most once.
        if (closed.compareAndSet(false, true)) {
            try {
                onClose()
            } finally {
                channel.cancel(null)
                events.complete(Unit)
            }
        }
    }

    abstract suspend fun handle(it: T)

    open fun onClose() {
    }

    init {
        scope.launch {
            channel.consumeAsFlow()
                .onEach {
                    when {
                        it === CLOSED_TOKEN -> shutdown()
                        else -> handle(it as T)
                    }
                }
                .onCompletion { shutdown() }
                .collect()
        }
    }

    suspend fun close() {
        channel.send(CLOSED_TOKEN)
        events.await()
    }

    suspend fun send(value: T) {
        channel.send(value)
    }

    companion object {
        val CLOSED_TOKEN = Any()
    }
}
