/*
 * A solver variable holding a sort key, a value, a nine-slot coefficient vector used by goal rows,
 * and a list of rows that reference it. Rows register through addClientRow. When the variable's
 * value is settled, updateFromSolver pushes it to each registered row and empties the list.
 */
package app.solver;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
  public boolean inTableau;
  public float constant;
  public int sortKey = -1;
  public int pivotIndex = -1;
  public int usageCount = 0;
  public boolean updated = false;
  public final float[] deltas = new float[9];
  public final float[] coefficients = new float[9];
  public Row[] clientRows = new Row[16];
  public int clientRowCount = 0;
  public int dirtyCount = 0;
  public int type;

  @Override
  public final int compareTo(Object o) {
    SolverVariable other = (SolverVariable) o;
    return this.sortKey - other.sortKey;
  }

  public SolverVariable(int type) {
    this.type = type;
  }

  /**
   * Appends only if the row is not already listed, doubling the array when full, so each row
   * appears at most once.
   */
  public final void addClientRow(Row row) {
    int i = 0;
    while (true) {
      if (i >= this.clientRowCount) {
        Row[] clientRows = this.clientRows;
        if (this.clientRowCount >= clientRows.length) {
          this.clientRows = Arrays.copyOf(clientRows, clientRows.length * 2);
        }
        int index = this.clientRowCount;
        this.clientRows[index] = row;
        this.clientRowCount = index + 1;
        return;
      }
      int next = i + 1;
      if (this.clientRows[i] == row) {
        return;
      }
      i = next;
    }
  }

  /**
   * Shifts later rows left; an unlisted row changes nothing.
   */
  public final void removeClientRow(Row row) {
    int count = this.clientRowCount;
    for (int i = 0; i < count; i++) {
      if (this.clientRows[i] == row) {
        for (int j = i; j < count - 1; j++) {
          Row[] clientRows = this.clientRows;
          clientRows[j] = clientRows[j + 1];
        }
        this.clientRowCount--;
        return;
      }
    }
  }

  /**
   * Returns the variable to its unused state with type 5 and nulls the listed rows; deltas keep
   * their values.
   */
  public final void reset() {
    this.type = 5;
    this.usageCount = 0;
    this.sortKey = -1;
    this.pivotIndex = -1;
    this.constant = 0.0F;
    this.updated = false;
    int count = this.clientRowCount;
    for (int i = 0; i < count; i++) {
      this.clientRows[i] = null;
    }

    this.clientRowCount = 0;
    this.dirtyCount = 0;
    this.inTableau = false;
    Arrays.fill(this.coefficients, 0.0F);
  }

  /**
   * The row count is read before notifying, and the list is emptied afterwards, so each listed row
   * is notified of a value once.
   */
  public final void updateFromSolver(LinearSystem linearSystem, float value) {
    this.constant = value;
    this.updated = true;
    int count = this.clientRowCount;
    this.pivotIndex = -1;
    for (int i = 0; i < count; i++) {
      this.clientRows[i].updateFromSolver(linearSystem, this, false);
    }
    this.clientRowCount = 0;
  }

  /**
   * Folds row into every listed row, then empties the list.
   */
  public final void updateFromRows(LinearSystem linearSystem, Row row) {
    int count = this.clientRowCount;
    for (int i = 0; i < count; i++) {
      this.clientRows[i].updateFromRow(linearSystem, row, false);
    }
    this.clientRowCount = 0;
  }

  @Override
  public final String toString() {
    return "" + this.sortKey;
  }
}
