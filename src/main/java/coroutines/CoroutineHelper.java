package coroutines;

import app.eventloop.CompletedWithException;
import app.eventloop.CompletedWithHandler;
import app.eventloop.Continuation;
import app.eventloop.Dispatcher;
import app.eventloop.EventLoop;
import app.eventloop.Job;
import app.eventloop.JobImpl;
import app.eventloop.MathUtils;
import app.eventloop.ThreadContextUtils;
import app.eventloop.ThreadLocalEventLoop;
import app.eventloop.UndispatchedState;

import ob.ContinuationCallback;
import ob.CoroutineContextHolder;

import dispatch.ActivityCallback;
import dispatch.ContextScope;
import dispatch.ThreadContext;

import scheduling.DefaultDispatcher;

import support.Disposable;
import support.Symbol;

import ads.Marker;
import ads.SizeHolder;
import ads.ValueProvider;
import ads.ZeroHolder;

import java.util.List;
import java.util.concurrent.CancellationException;

import lang.ResultHelper;
import lang.UnitValue;

import flags.ConfigHolder;

import helpers.Handler;
import helpers.ListHolder;
import helpers.ResultUtils;

import functions.PositiveAction;
import functions.TwoArgFunction;

public final class CoroutineHelper implements ValueProvider, Marker, Handler {
    public static CoroutineHelper instance;
    public static final Symbol undefined = new Symbol(11, "UNDEFINED");
    public static final Symbol reusableClaimed = new Symbol(11, "REUSABLE_CLAIMED");
    public static final ZeroHolder zeroHolder = new ZeroHolder(0);
    public static final CoroutineHelper unconfined = new CoroutineHelper();
    public static final SizeHolder sizeTwo = new SizeHolder(2);
    public static final CoroutineHelper defaultInstance = new CoroutineHelper();
    public static final CoroutineHelper sharedInstance = new CoroutineHelper();

    /**
     * Ensures the scope always carries a Job. If the context has none, a fresh JobImpl with no
     * parent is added. Otherwise the context is used unchanged.
     */
    public static final ContextScope createCoroutine(DefaultDispatcher context) {
        return new ContextScope(context.get(Job.Key.instance) == null ?
                CoroutineContextHolder.DefaultImpls.plus(context, new JobImpl((Job) null)) : context);
    }

    /**
     * ActivityCallback continuations are either dispatched or run inline on the thread's event
     * loop. Any other continuation is resumed directly.
     */
    public static final void resumeCancellable(ContinuationCallback continuation, Object value, PositiveAction onCancellation) {
        if (continuation instanceof ActivityCallback) {
            ActivityCallback callback = (ActivityCallback) continuation;
            Throwable exception = ResultHelper.exceptionOrNull(value);
            Object result;
            if (exception == null) {
                result = value;
                if (onCancellation != null) {
                    // The handler travels with the value so that a later cancellation can still
                    // invoke it.
                    result = new CompletedWithHandler(value, onCancellation);
                }
            } else {
                result = new CompletedWithException(exception, false);
            }

            ContinuationCallback delegate = callback.continuation;
            callback.getContext();
            Dispatcher dispatcher = callback.dispatcher;
            if (dispatcher.isDispatchNeeded()) {
                // The result and resume mode must be stored before dispatch, because the
                // dispatched task reads them.
                callback.result = result;
                callback.resumeMode = 1;
                dispatcher.dispatch(callback.getContext(), callback);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.eventLoop();
                boolean handled;
                // The loop is already running unconfined tasks, so queue instead of nesting.
                if (eventLoop.useCount >= 4294967296L) {
                    handled = true;
                } else {
                    handled = false;
                }

                // When nesting is refused, the callback is queued with the same state as the
                // dispatched path.
                if (handled) {
                    callback.result = result;
                    callback.resumeMode = 1;
                    eventLoop.enqueue(callback);
                } else {
                    // Every exit below must call decrementUseCount exactly once to balance this
                    // increment, including the error paths.
                    eventLoop.incrementUseCount(true);

                    try {
                        Job job = callback.getContext().get(Job.Key.instance);
                        // An inactive job turns the resume into a failure with its cancellation
                        // exception, and the value is not delivered.
                        if (job != null && !job.isActive()) {
                            CancellationException cancellation = job.getCancellationException();
                            callback.cancelCompleted(result, cancellation);
                            callback.resumeWith(ResultUtils.createFailure(cancellation));
                            handled = true;
                        } else {
                            handled = false;
                        }

                        // Runs once. The break skips the resume when cancellation already
                        // completed the callback.
                        do {
                            if (handled) {
                                break;
                            }

                            Object countOrElement = callback.countOrElement;
                            CoroutineContextHolder delegateContext = delegate.getContext();
                            // The delegate's thread context is installed for the call and restored
                            // in finally. Restoring is skipped only when undispatched state
                            // reports no restore is needed.
                            Object oldContext = ThreadContext.updateThreadContext(delegateContext, countOrElement);
                            UndispatchedState undispatched;
                            if (oldContext != ThreadContext.MARKER) {
                                undispatched = ThreadContextUtils.updateUndispatched(delegate, delegateContext, oldContext);
                            } else {
                                undispatched = null;
                            }

                            try {
                                // The delegate receives the raw value. The wrapped result is used
                                // only on the queued and cancelled paths.
                                delegate.resumeWith(value);
                                UnitValue unit = UnitValue.instance;
                            } finally {
                                if (undispatched == null || undispatched.needsRestore()) {
                                    ThreadContext.restoreThreadContext(delegateContext, oldContext);
                                }

                            }
                        } while (false);

                        // Drains work queued during the resume before the use count is released.
                        while (true) {
                            if (!eventLoop.runNextTask()) {
                                break;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            callback.handleException(error, null);
                        } catch (Throwable handlerError) {
                            eventLoop.decrementUseCount();
                            throw handlerError;
                        }

                        eventLoop.decrementUseCount();
                        return;
                    }

                    eventLoop.decrementUseCount();
                }
            }
        } else {
            continuation.resumeWith(value);
        }

    }

    /**
     * If creating or starting the coroutine throws, completion is resumed with that failure and
     * the error is rethrown.
     */
    public static void startCoroutine(TwoArgFunction block, Continuation receiver, Continuation completion) {
        try {
            ContinuationCallback newCoroutine = ResultUtils.createCoroutineUnintercepted(receiver, completion, block);
            ContinuationCallback intercepted = ResultUtils.intercepted(newCoroutine);
            resumeCancellable(intercepted, UnitValue.instance, null);
            return;
        } catch (Throwable error) {
            completion.resumeWith(ResultUtils.createFailure(error));
            throw error;
        }
    }

    @Override
    public Object getValue() {
        List items = ListHolder.items;
        return (int) ConfigHolder.instance.getValue().toInt();
    }

    // sRGB component to linear light.
    public static float srgbToLinear(float component) {
        // Piecewise sRGB decoding for components in 0..1. For example, 0.5 becomes about 0.214.
        return component <= 0.04045F ? component / 12.92F
                : (float) Math.pow((component + 0.055F) / 1.055F, 2.4000000953674316);
    }

    // Linear light component to sRGB.
    public static float linearToSrgb(float component) {
        // Inverse of srgbToLinear, using exponent 1/2.4. For example, 0.214 becomes about 0.5.
        return component <= 0.0031308F ? component * 12.92F
                : (float) (Math.pow(component, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /**
     * Values between min and max are returned unchanged. The min check comes first.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // Blends two ARGB colours, interpolating the colour channels in linear space.
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colours return the exact input, skipping the float round trip.
        if (startColor == endColor) {
            return startColor;
        }
        // The arithmetic shift sign-extends, so the 0xff mask is needed to get 0..255 for alpha.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
        float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endBlue = srgbToLinear((endColor & 0xff) / 255.0F);
        // Alpha is interpolated directly. Only the colour channels go through linear space.
        float alpha = MathUtils.lerp((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
        float red = MathUtils.lerp(endRed, startRed, fraction, startRed);
        float green = MathUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.lerp(endBlue, startBlue, fraction, startBlue);
        float redValue = linearToSrgb(red) * 255.0F;
        float greenValue = linearToSrgb(green) * 255.0F;
        float blueValue = linearToSrgb(blue) * 255.0F;
        // An alpha of 128 or more sets the sign bit, so the result may be negative.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | colorBits;
    }

    /**
     * target must be a Disposable; it is released here, not cancelled.
     */
    @Override
    public void dispose(Object target) {
        ((Disposable) target).release();
    }
}
