/*
 * Exposes only a finished task's outcome: success flag, result and exception.
 */
package com.google.android.gms.tasks;

/* Stand-in for Play services Tasks' Task: only the members the app calls. */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
