/*
 * A suspending handler for an EventBatch; the Continuation receives the Unit result.
 */
package session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EventHandler {
    Object handleEvent(EventBatch eventBatch, Continuation<? super Unit> continuation);
}
