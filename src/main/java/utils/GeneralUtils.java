/*
 * Static helpers for routing coroutine exceptions, clearing and allocating arrays, reading bounded
 * numeric system properties, choosing an ad selection from config flags and finding a view among a
 * parent's children. getSystemInt resolves its bounds from a mask and delegates to getSystemLong,
 * which parses the property text itself and throws IllegalStateException for unparseable or
 * out-of-range values. The class also implements value, transform and dispose callbacks.
 */
package utils;

import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import ads.ConfigFlags;

import kotlin.ExceptionsKt;

import ads.AdLogger;

import ads.AdSelection;
import ads.AdSelectionType;
import ads.Callback;
import ads.ConfigKey;
import ads.ConfigKeys;
import ads.OneValue;
import ads.SignalProcessor;
import ads.ThreeValue;
import ads.ValueProvider;
import ads.ZeroValue;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfigHolder;

import ads.DisposeHandler;

import ads.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class GeneralUtils implements SignalProcessor, ValueProvider, Callback, DisposeHandler {
    public static final ZeroValue zeroValue = new ZeroValue(0);
    public static final GeneralUtils instance = new GeneralUtils();
    public static final OneValue oneValue = new OneValue(1);
    public static final GeneralUtils secondInstance = new GeneralUtils();
    public static final ThreeValue threeValue = new ThreeValue(3);
    public static final GeneralUtils thirdInstance = new GeneralUtils();

    public GeneralUtils() {}

    /**
     * The context's handler gets the exception first; with no handler it goes straight to
     * uncaught-exception handling.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable second) {
            // A different Throwable from the handler is wrapped, with the original attached as
            // suppressed so neither is lost; a rethrow of the same object passes on unwrapped.
            if (exception != second) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", second);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final void fillNulls(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");

        // Clears indices fromIndex..toIndex-1; fromIndex >= toIndex writes nothing.
        for (int index = fromIndex; index < toIndex; array[index++] = null) {
        }
    }

    public static final long getSystemLong(String key, long defaultValue, long min, long max) {
        String property = null;
        try {
            // A SecurityException leaves property null, so the unchecked default is used as if
            // unset.
            property = System.getProperty(key);
        } catch (SecurityException ignored) {
        }
        long result;
        if (property == null) {
            result = defaultValue;
        } else {
            if (!(10 <= new IntRange(2, 36).getLast())) {
                throw new IllegalArgumentException("radix 10 was not in valid range " + new IntRange(2, 36));
            }
            int length = property.length();
            Long holder;
            parsing: {
                invalid: {
                    if (length != 0) {
                        char firstChar = property.charAt(0);
                        long limit;
                        int index;
                        boolean negative;
                        // A first character below '0' can only be a sign; "-42" sets index 1 and
                        // limit Long.MIN_VALUE, and the digits build -4, then -42.
                        if (firstChar < '0') {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                index = 1;
                                limit = -Long.MAX_VALUE;
                                negative = false;
                            }
                        } else {
                            index = 0;
                            limit = -Long.MAX_VALUE;
                            negative = false;
                        }
                        // Digits are accumulated as a negative number to cover Long.MIN_VALUE.
                        long accumulated = 0L;
                        // The first time accumulated falls below multiplyMin, it is replaced by
                        // limit / 10 and rechecked; falling below the replaced value ends the
                        // parse.
                        long multiplyMin = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // accumulated is never positive, so it is negated for an unsigned
                                // or '+' result.
                                if (negative) {
                                    holder = accumulated;
                                } else {
                                    holder = -accumulated;
                                }
                                break parsing;
                            }
                            // Any non-decimal character, as in "12a", gives -1 and ends the parse
                            // as invalid.
                            int digit = Character.digit(property.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (accumulated < multiplyMin) {
                                if (multiplyMin != -256204778801521550L) {
                                    break;
                                }
                                multiplyMin = limit / 10;
                                if (accumulated < multiplyMin) {
                                    break;
                                }
                            }
                            long multiplied = accumulated * 10;
                            long digitValue = digit;
                            // "9223372036854775808" fails unsigned, since -9223372036854775800 is
                            // below -Long.MAX_VALUE + 8, but with '-' it reaches Long.MIN_VALUE
                            // exactly.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            accumulated = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Every break above lands here: empty text, a lone sign or a bad digit.
                holder = null;
            }

            if (holder == null) {
                throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + property + '\'');
            }

            long parsed = holder.longValue();
            // Both bounds are inclusive; values outside throw rather than being clamped.
            if (min <= parsed && parsed <= max) {
                result = parsed;
            } else {
                throw new IllegalStateException("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + parsed + '\'');
            }
        }

        return result;
    }

    public static AdSelection selectAdConfig() {
        ConfigKey firstKey = ConfigKeys.preferFirstSelection;
        ConfigFlags settings = ConfigFlags.instance;
        // The first flag wins over the second; each key must map to a Boolean, as null would fail
        // unboxing.
        if ((Boolean) settings.flags.get(firstKey)) {
            return AdSelectionType.FIRST;
        }
        ConfigKey secondKey = ConfigKeys.preferSecondSelection;
        if ((Boolean) settings.flags.get(secondKey)) {
            return AdSelectionType.SECOND;
        }
        return AdSelectionType.DEFAULT;
    }

    @Override
    public Object getValue() {
        return (int) AdConfigHolder.instance.getValue().adConfigValue();
    }

    @Override
    public Object transform(Object input) throws JSONException {
        // Logs the signals with two-space indent and returns the same object.
        JSONObject signals = (JSONObject) input;
        AdLogger.debug("Ad request signals:");
        AdLogger.debug(signals.toString(2));
        return signals;
    }

    public GeneralUtils(int unused) {}

    @Override
    public void dispose(Object arg) {
        ((Disposable) arg).cancel();
    }

    public static final Object[] createArray(int size) {
        // Zero gives an empty array; negative throws before allocating.
        boolean condition = size >= 0;
        if (!condition) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        } else {
            return new Object[size];
        }
    }

    public static View findViewInChildren(View view, int idNumber) {
        if (!(view instanceof ViewGroup)) return null;

        ViewGroup parent = (ViewGroup) view;
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // findViewById searches each child's subtree, so the first child in index order
            // holding the id wins; the parent itself is never matched.
            View found = child.findViewById(idNumber);
            if (found != null) return found;
        }

        return null;
    }

    /** findViewInChildren under the name the generated-style bindings call. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View view, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses
        // the result.
        return (T) findViewInChildren(view, id);
    }

    // Bits 4 and 8 of the mask replace min and max with their default bounds.
    public static int getSystemInt(String name, int defaultValue, int min, int max, int mask) {
        // For example mask 4 with min 0, max 10 checks 1..10, and mask 12 checks
        // 1..Integer.MAX_VALUE; min is reused for the upper bound.
        int lowerBound;
        if ((mask & 4) != 0) {
            lowerBound = 1;
        } else {
            lowerBound = min;
        }

        if ((mask & 8) != 0) {
            min = Integer.MAX_VALUE;
        } else {
            min = max;
        }

        // Both bounds are ints, so a value passing the range check fits the cast.
        return (int) getSystemLong(name, defaultValue, lowerBound, min);
    }

    public Object call(Function1 action) {
        throw null;
    }
}
