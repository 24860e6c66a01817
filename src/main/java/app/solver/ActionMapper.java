/*
 * Subtracts one from a stored code, so code 3 becomes case 2.
 */
package app.solver;

/** Maps a stored 1-based choice (0 = none; callers handle it) to its 0-based case. */
public final class ActionMapper {

    private ActionMapper() {}

    public static int ordinalOf(int code) {
        return code - 1;
    }
}
