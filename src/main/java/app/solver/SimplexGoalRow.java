/*
 * Keeps a goal row as a list of variables sorted by sortKey, each variable carrying its own
 * nine-slot coefficient vector. updateFromRow folds another row into this one by scaling that
 * row's defining vector, adding variables that become nonzero and dropping those that reach zero.
 * pickPivot scans the list for the smallest vector. These methods and toString all overwrite the
 * shared cursor, so calls must not interleave on one row.
 */
package app.solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SimplexGoalRow extends Row {
  /**
   * Entries [0, size) stay sorted by ascending sortKey; slots beyond size are stale.
   */
  public SolverVariable[] goalVariables = new SolverVariable[128];
  public SolverVariable[] sortedVariables = new SolverVariable[128];
  public int size = 0;
  public final VariableCursor cursor = new VariableCursor();

  @Override
  public final boolean isEmpty() {
    return this.size == 0;
  }

  /**
   * Picks the variable whose coefficients are the smallest, compared from the highest index down.
   * Without a candidate yet, a variable qualifies only if its highest non-zero coefficient is negative.
   */
  @Override
  public final SolverVariable pickPivot(boolean[] exclude) {
    int idx = -1;
    for (int i = 0; i < this.size; i++) {
      SolverVariable sv = this.goalVariables[i];
      // exclude is indexed by sortKey, so it must be longer than every sortKey in the row.
      if (!exclude[sv.sortKey]) {
        VariableCursor cur = this.cursor;
        cur.variable = sv;
        boolean isSmaller = false;
        if (idx == -1) {
          // A first candidate needs a negative highest nonzero slot; a positive one ends the scan
          // with no match.
          for (int index = 8; index >= 0; index--) {
            float c = cur.variable.coefficients[index];
            if (c > 0.0F) {
              break;
            }
            if (c < 0.0F) {
              isSmaller = true;
              break;
            }
          }
        } else {
          // Compares from slot 8 down. Anything smaller than a candidate with a negative leading
          // slot also has a negative leading slot, and ties keep the earlier entry.
          SolverVariable candidate = this.goalVariables[idx];
          for (int n = 8; n >= 0; n--) {
            float candC = candidate.coefficients[n];
            float curC = cur.variable.coefficients[n];
            if (curC != candC) {
              isSmaller = curC < candC;
              break;
            }
          }
        }
        if (isSmaller) {
          idx = i;
        }
      }
    }
    if (idx == -1) {
      return null;
    }
    return this.goalVariables[idx];
  }

  /**
   * Has no duplicate check; updateFromRow only calls it for variables not already inTableau.
   */
  public final void addVariable(SolverVariable sv) {
    int a = this.size + 1;
    SolverVariable[] arr = this.goalVariables;
    if (a > arr.length) {
      arr = Arrays.copyOf(arr, arr.length * 2);
      this.goalVariables = arr;
      this.sortedVariables = Arrays.copyOf(arr, arr.length * 2);
    }
    arr = this.goalVariables;
    int index = this.size;
    arr[index] = sv;
    index = index + 1;
    this.size = index;
    int newKey = sv.sortKey;
    // Only an out-of-order append triggers a sort. With keys [2, 5], adding 3 gives [2, 5, 3];
    // since 5 > 3 the list is copied, sorted and copied back as [2, 3, 5]. Adding 7 next needs no
    // sort.
    if (index > 1) {
      int lastKey = arr[index - 2].sortKey;
      int firstIndex = 0;
      if (lastKey > newKey) {
        int x = 0;
        while (true) {
          a = this.size;
          if (x >= a) {
            break;
          }
          this.sortedVariables[x] = this.goalVariables[x];
          x++;
        }
        Arrays.sort(this.sortedVariables, 0, a, new PriorityComparator());
        for (a = firstIndex; a < this.size; a++) {
          this.goalVariables[a] = this.sortedVariables[a];
        }
      }
    }
    sv.inTableau = true;
    sv.addClientRow(this);
  }

  /**
   * Shifts later entries left to keep the sorted order and clears inTableau. A variable not in the
   * list changes nothing, and the client-row link stays.
   */
  public final void removeVariable(SolverVariable sv) {
    for (int i = 0; i < this.size; i++) {
      if (this.goalVariables[i] == sv) {
        while (true) {
          int slot = i;
          int count = this.size;
          if (slot < count - 1) {
            SolverVariable[] arr = this.goalVariables;
            int nextSlot = slot + 1;
            arr[slot] = arr[nextSlot];
            i = nextSlot;
          } else {
            this.size = count - 1;
            sv.inTableau = false;
            return;
          }
        }
      }
    }
  }

  @Override
  public final void updateFromRow(LinearSystem linearSystem, Row arow, boolean removeFromDefinition) {
    SolverVariable deltaElement = arow.variable;
    if (deltaElement == null) {
      return;
    }
    Row.RowVariables rv = arow.variables;
    int size = rv.size();
    for (int i = 0; i < size; i++) {
      SolverVariable v = rv.variableAt(i);
      float a = rv.coefficientAt(i);
      this.cursor.variable = v;
      boolean cIsZero = v.inTableau;
      float[] coeffs = deltaElement.coefficients;
      // For a variable already present, adds a times the defining vector. With slot 0 at -1,
      // defining slot 0 at 2 and a at 0.5, slot 0 becomes 0; once all slots are zero the variable
      // is dropped.
      if (cIsZero) {
        cIsZero = true;
        for (int j = 0; j < 9; j++) {
          float[] coefficients = this.cursor.variable.coefficients;
          float value = coefficients[j];
          coefficients[j] = coeffs[j] * a + value;
          // Magnitudes below 0.0001 are snapped to zero so rounding noise does not keep variables
          // alive.
          if (Math.abs(coefficients[j]) < 0.0001F) {
            this.cursor.variable.coefficients[j] = 0.0F;
          } else {
            cIsZero = false;
          }
        }
        if (cIsZero) {
          removeVariable(this.cursor.variable);
        }
        removeFromDefinition = false;
      } else {
        // For a new variable, its vector is overwritten with the scaled defining vector, and it is
        // then appended.
        for (int j = 0; j < 9; j++) {
          if (coeffs[j] != 0.0F) {
            float value = coeffs[j] * a;
            if (Math.abs(value) < 0.0001F) {
              value = 0.0F;
            }
            this.cursor.variable.coefficients[j] = value;
          } else {
            this.cursor.variable.coefficients[j] = 0.0F;
          }
        }
        removeFromDefinition = true;
      }
      if (removeFromDefinition) {
        addVariable(v);
      }
      this.constant += arow.constant * a;
    }
    // The defining variable has been substituted away, so it leaves the goal list.
    removeVariable(deltaElement);
  }

  @Override
  public final String toString() {
    String result = " goal -> (" + this.constant + ") : ";
    for (int i = 0; i < this.size; i++) {
      SolverVariable v = this.goalVariables[i];
      VariableCursor cur = this.cursor;
      cur.variable = v;
      result = result + cur + " ";
    }
    return result;
  }

  public SimplexGoalRow(Cache cache) {
    super(cache);
  }

  public final class VariableCursor {
    public SolverVariable variable;

    @Override
    public final String toString() {
      String result = "[ ";
      SolverVariable var = this.variable;
      if (var != null) {
        for (int i = 0; i < 9; i++) {
          result = new StringBuilder(result).append(this.variable.coefficients[i]).append(" ").toString();
        }
      }
      return result + "] " + this.variable;
    }
  }
}
