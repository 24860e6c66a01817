package app.solver;

import java.util.Comparator;

/**
 * Orders variables by ascending sortKey, matching SolverVariable.compareTo.
 */
public final class PriorityComparator implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    SolverVariable obj1 = (SolverVariable) a;
    SolverVariable obj2 = (SolverVariable) b;
    return obj1.sortKey - obj2.sortKey;
  }
}
