/*
 * Orders solver variables by ascending sortKey; a negative result puts the first argument earlier.
 */
package app.solver;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    SolverVariable first = (SolverVariable) a;
    SolverVariable second = (SolverVariable) b;
    return first.sortKey - second.sortKey;
  }
}
