/*
 * Declares the shape of a solver row: a variable, its terms and a constant as public fields.
 * Subclasses decide emptiness, pivot choice and how another row is folded in.
 */
package app.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

/**
 * A row of the solver's tableau as the goal row and SolverVariable use it (the library's ArrayRow
 * keeps these members package-private): its variable, its variables with their coefficients and
 * its constant.
 */
public abstract class Row {
    public SolverVariable variable;
    public RowVariables variables;
    public float constant;

    /**
     * The constructor sets no field, so variable and variables start null and constant starts at 0
     * until a subclass or caller sets them.
     */
    public Row(Cache cache) {
    }

    public abstract boolean isEmpty();

    public abstract SolverVariable pickPivot(boolean[] exclude);

    public abstract void updateFromRow(LinearSystem linearSystem, Row row, boolean removeFromDefinition);

    /** A goal row keeps its variables in its own arrays, so a solved variable changes nothing here. */
    public void updateFromSolver(LinearSystem linearSystem, SolverVariable variable, boolean removeFromDefinition) {
    }

    /**
     * A term is read by index: variableAt(i) and coefficientAt(i) describe the same term for i
     * from 0 up to size() minus one.
     */
    public interface RowVariables {
        int size();

        SolverVariable variableAt(int index);

        float coefficientAt(int index);
    }
}
