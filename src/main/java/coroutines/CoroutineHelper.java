/*
 * Starts and resumes coroutines, and also holds sRGB colour conversion and ARGB blending helpers.
 * startCoroutine builds and intercepts a coroutine, then starts it through resumeCancellable with
 * Unit, so starting and later resumes take the same path. That path either hands the continuation
 * to its dispatcher or runs it inline on the current thread's event loop, holding the loop's use
 * count and draining queued unconfined tasks. The colour helpers are pure functions; blendColors
 * converts channels to linear light, interpolates, and converts back.
 */
package coroutines;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import app.eventloop.MathUtils;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import ads.Disposable;
import kotlinx.coroutines.internal.Symbol;

import ads.Marker;
import ads.SizeHolder;
import ads.ValueProvider;
import ads.ZeroHolder;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import ads.ConfigHolder;

import ads.DisposeHandler;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineHelper implements ValueProvider, Marker, DisposeHandler {
    public static CoroutineHelper instance;
    public static final Symbol undefined = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimed = new Symbol("REUSABLE_CLAIMED");
    public static final ZeroHolder zeroHolder = new ZeroHolder(0);
    public static final CoroutineHelper unconfined = new CoroutineHelper();
    public static final SizeHolder sizeTwo = new SizeHolder(2);
    public static final CoroutineHelper defaultInstance = new CoroutineHelper();
    public static final CoroutineHelper sharedInstance = new CoroutineHelper();

    /**
     * The returned scope always carries a Job: the context's own when present, otherwise a new Job
     * with no parent.
     */
    public static final CoroutineScope createCoroutine(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context.get(Job.Key) == null ?
                context.plus(JobKt.Job((Job) null)) : context);
    }

    /**
     * DispatchedContinuation continuations are either dispatched or run inline on the thread's event
     * loop. Any other continuation is resumed directly.
     */
    public static final void resumeCancellable(Continuation continuation, Object value, Function1 onCancellation) {
        // Only a DispatchedContinuation takes the dispatch logic; the raw value is kept for an
        // inline resume, while a wrapped result is built for the queued state.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
            Object result;
            if (exception == null) {
                result = value;
                if (onCancellation != null) {
                    // A success with a cancellation handler is stored with the handler attached,
                    // so both travel together in the queued state.
                    result = new CompletedWithCancellation(value, onCancellation);
                }
            } else {
                result = new CompletedExceptionally(exception, false);
            }

            Continuation delegate = dispatchedContinuation.continuation;
            dispatchedContinuation.getContext();
            CoroutineDispatcher dispatcher = dispatchedContinuation.dispatcher;
            if (dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                // State and mode are written before dispatch because the dispatched task reads
                // them when it runs.
                dispatchedContinuation._state = result;
                dispatchedContinuation.resumeMode = 1;
                dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                boolean handled;
                // The loop is already running unconfined tasks, so queue instead of nesting.
                if (eventLoop.isUnconfinedLoopActive()) {
                    handled = true;
                } else {
                    handled = false;
                }

                // When nesting is refused, the continuation is queued with the same state as the
                // dispatched path.
                if (handled) {
                    dispatchedContinuation._state = result;
                    dispatchedContinuation.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatchedContinuation);
                } else {
                    // Marks the loop as in unconfined use; each exit below (normal end, handled
                    // error or failing handler) decrements it once.
                    eventLoop.incrementUseCount(true);

                    try {
                        Job job = dispatchedContinuation.getContext().get(Job.Key);
                        // An inactive Job means the coroutine was cancelled before this resume:
                        // the pending result goes to cancelCompletedResult with the cause, and the
                        // continuation resumes with that CancellationException instead of the
                        // value.
                        if (job != null && !job.isActive()) {
                            CancellationException cancellation = job.getCancellationException();
                            dispatchedContinuation.cancelCompletedResult$kotlinx_coroutines_core(result, cancellation);
                            dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellation));
                            handled = true;
                        } else {
                            handled = false;
                        }

                        // Runs once. The break skips the resume when cancellation already
                        // completed the continuation.
                        do {
                            if (handled) {
                                break;
                            }

                            Object countOrElement = dispatchedContinuation.countOrElement;
                            CoroutineContext delegateContext = delegate.getContext();
                            // Installs the delegate's thread-context elements for this resume; the
                            // returned old state is what the finally block restores.
                            Object oldContext = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatched = CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldContext);
                            } else {
                                undispatched = null;
                            }

                            try {
                                // The delegate gets the original value, not the wrapped result,
                                // since it runs right here.
                                delegate.resumeWith(value);
                            } finally {
                                // Restores the old context unless an UndispatchedCoroutine's
                                // clearThreadContext returns false.
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(delegateContext, oldContext);
                                }

                            }
                        } while (false);

                        // Drains the unconfined queue, including tasks queued by the resume above,
                        // until processUnconfinedEvent returns false.
                        while (true) {
                            if (!eventLoop.processUnconfinedEvent()) {
                                break;
                            }
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the resume or the drain goes to handleFatalException
                        // instead of the caller; if that throws too, the use count is still
                        // released before rethrowing.
                        try {
                            dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(error, null);
                        } catch (Throwable handlerError) {
                            eventLoop.decrementUseCount(true);
                            throw handlerError;
                        }

                        eventLoop.decrementUseCount(true);
                        return;
                    }

                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // Other continuations are resumed directly with the value; onCancellation is not used
            // here.
            continuation.resumeWith(value);
        }

    }

    public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        try {
            // The block gets receiver and completion, intercepted wraps it for the context's
            // dispatcher, and resuming with Unit starts it.
            Continuation newCoroutine = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            Continuation intercepted = IntrinsicsKt.intercepted(newCoroutine);
            resumeCancellable(intercepted, Unit.INSTANCE, null);
            return;
        } catch (Throwable error) {
            // A failure while creating or starting is reported to completion and then rethrown.
            completion.resumeWith(ResultKt.createFailure(error));
            throw error;
        }
    }

    @Override
    public Object getValue() {
        return (int) ConfigHolder.instance.getValue().toInt();
    }

    // sRGB component to linear light.
    public static float srgbToLinear(float component) {
        // Piecewise sRGB decoding of a 0..1 component: linear below 0.04045, the 2.4 power curve
        // above; 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
        return component <= 0.04045F ? component / 12.92F
                : (float) Math.pow((component + 0.055F) / 1.055F, 2.4000000953674316);
    }

    // Linear light component to sRGB.
    public static float linearToSrgb(float component) {
        // Inverse of srgbToLinear: 0.214 maps back to 0.214^(1/2.4) * 1.055 - 0.055, about 0.5.
        return component <= 0.0031308F ? component * 12.92F
                : (float) (Math.pow(component, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    public static int clamp(int value, int min, int max) {
        // The lower bound is tested first: clamp(-3, 0, 10) returns 0, clamp(12, 0, 10) returns
        // 10.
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
        // Equal colours return at once, skipping the conversion round trip and its rounding.
        if (startColor == endColor) {
            return startColor;
        }
        // Alpha is taken from the top byte and interpolated as a plain 0..1 fraction; only red,
        // green and blue go through srgbToLinear.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
        float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endBlue = srgbToLinear((endColor & 0xff) / 255.0F);
        float alpha = MathUtils.lerp((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
        float red = MathUtils.lerp(endRed, startRed, fraction, startRed);
        float green = MathUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // Back to sRGB and scaled to 0..255: a linear 0.214 gives about 0.5 * 255, close to 127.5
        // before rounding.
        float redValue = linearToSrgb(red) * 255.0F;
        float greenValue = linearToSrgb(green) * 255.0F;
        float blueValue = linearToSrgb(blue) * 255.0F;
        // Alpha fills bits 24..31, so an alpha of 128 or more makes the packed int negative; red,
        // green and blue fill bits 16..23, 8..15 and 0..7.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | colorBits;
    }

    /**
     * target must be a Disposable or the cast throws ClassCastException.
     */
    @Override
    public void dispose(Object target) {
        ((Disposable) target).release();
    }
}
