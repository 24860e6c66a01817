/*
 * Maps a finished Task to the next step's result.
 */
package com.google.android.gms.tasks;

/* Stand-in for Play services Tasks' Continuation. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
