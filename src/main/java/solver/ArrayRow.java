/*
 * Holds one solver equation of the form variable = constant + the sum of coefficient times term,
 * with the terms kept in an ArrayLinkedVariables tied back to this row. The create methods fill
 * the terms from three variables and a margin. pivot rearranges the row so it is defined by a
 * chosen term. removeFromRow and updateFromRow fold a variable's v value or another row's
 * definition into this one. A row left without terms can set isPivotFlag and system.b.
 */
package solver;

import androidx.lifecycle.x0_2;

import java.util.ArrayList;

public class ArrayRow {
    /**
     * The variable this row defines; when null, toString prints 0 on the left side.
     */
    public SolverVariable variable = null;
    public float constant = 0f;
    public final ArrayList pivots = new ArrayList<>();
    /**
     * Set when a substitution leaves the row with no terms.
     */
    public boolean isPivotFlag = false;
    public final ArrayLinkedVariables variables;

    public ArrayRow(x0_2 cache) {
        variables = new ArrayLinkedVariables(this, cache);
    }

    public final void addSingleError(LinearSystem linearSystem, int id) {
        variables.put(linearSystem.j(id), 1f);
        variables.put(linearSystem.j(id), -1f);
    }

    /**
     * Writes coefficient -1 for A, +1 for B and +1 for slack, with the margin as the constant. A
     * negative margin flips all three signs and stores the margin's absolute value. Example:
     * margin -5 gives constant 5 with A +1, B -1 and slack -1. A zero margin leaves constant
     * untouched.
     */
    public final void createRowGreaterThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {
        boolean reverse = false;

        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                reverse = true;
            }
            this.constant = margin;
        }

        if (!reverse) {
            variables.put(A, -1);
            variables.put(B, 1);
            variables.put(slack, +1);
        } else {
            variables.put(A, +1);
            variables.put(B, -1);
            variables.put(slack, -1);
        }
    }

    /**
     * Same as createRowGreaterThan except that slack takes the opposite sign: -1 normally, and +1
     * when the margin is negative.
     */
    public final void createRowLowerThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {
        boolean reverse = false;

        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                reverse = true;
            }
            this.constant = margin;
        }

        if (!reverse) {
            variables.put(A, -1);
            variables.put(B, +1);
            variables.put(slack, -1);
        } else {
            variables.put(A, +1);
            variables.put(B, -1);
            variables.put(slack, +1);
        }
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return getPivotCandidate(avoid, null);
    }

    public boolean isEmpty() {
        return variable == null && constant == 0 && variables.currentSize == 0;
    }

    /**
     * Picks the most negative coefficient among terms whose C is 3 or 4. It skips exclude and any
     * variable with avoid[s] true, and returns null when no term qualifies. Example: terms -1 (C
     * 3), -4 (C 1) and -2 (C 4) give the -2 term, because -4 fails the C test.
     */
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        final int currentSize = variables.currentSize;
        SolverVariable retValue = null;

        float value = 0f;
        for (int i = 0; i < currentSize; i++) {
            float currentValue = variables.getVariableValue(i);
            if (currentValue < 0) {
                SolverVariable v = variables.getVariable(i);
                if ((avoid == null || !avoid[v.s]) && v != exclude) {
                    if ((v.C == 3 || v.C == 4) && currentValue < value) {
                        value = currentValue;
                        retValue = v;
                    }
                }
            }
        }

        return retValue;
    }

    /**
     * Rewrites the row so that v becomes its defined variable. Any old variable moves into the
     * terms with coefficient -1. The v term is then removed, and the constant and remaining
     * coefficients are divided by minus v's coefficient. Example: 0 = 6 - 2v + 4w becomes v = 3 +
     * 2w.
     */
    public final void pivot(SolverVariable v) {
        if (variable != null) {
            variables.put(variable, -1);
            variable.t = -1;
            variable = null;
        }

        float amount = variables.remove(v, true) * -1;
        variable = v;
        // A v coefficient of -1 makes amount 1, so no scaling is needed.
        if (amount == 1) {
            return;
        }

        this.constant = constant / amount;

        final int count = variables.currentSize;

        int current = variables.mHead;
        for (int i = 0; current != -1 && i < count; i++) {
            variables.arrayValues[current] /= amount;
            current = variables.arrayNextIndices[current];
        }
    }

    /**
     * When variable.w is set, folds variable.v times the variable's coefficient into the constant
     * and drops the term. Example: coefficient 2, v 3 and constant 1 give constant 7.
     */
    public final void removeFromRow(LinearSystem system, SolverVariable variable, boolean removeFromVariable) {
        if (variable == null || !variable.w) {
            return;
        }

        float amount = variables.get(variable);
        this.constant += (variable.v * amount);

        this.variables.remove(variable, removeFromVariable);

        if (removeFromVariable) {
            variable.b(this);
        }

        if (variables.currentSize == 0) {
            isPivotFlag = true;
            system.b = true;
        }
    }

    /**
     * Substitutes another row's definition into this row. The coefficient a of that row's variable
     * is removed here. Each of its terms is then added scaled by a, and its constant times a is
     * added to this constant. Example: 2x here and x = 1 + 3y there give +6y and +2 to the
     * constant. If x is absent here, a is 0 and add drops every scaled term.
     */
    public void updateFromRow(LinearSystem system, ArrayRow variable, boolean removeFromVariable) {
        float amount = variables.get(variable.variable);
        this.variables.remove(variable.variable, removeFromVariable);

        final ArrayLinkedVariables copiedVariables = variable.variables;
        final int currentSize = copiedVariables.currentSize;

        for (int i = 0; i < currentSize; i++) {
            SolverVariable solverVariable = copiedVariables.getVariable(i);
            float value = copiedVariables.get(solverVariable);

            // Uses add rather than put, so terms already present accumulate and can cancel out to
            // removal.
            variables.add(solverVariable, value * amount, removeFromVariable);
        }

        this.constant += variable.constant * amount;

        if (removeFromVariable) {
            variable.variable.b(this);
        }

        // Unlike removeFromRow, this only flags an empty row when the row defines a variable.
        if (this.variable != null && this.variables.currentSize == 0) {
            isPivotFlag = true;
            system.b = true;
        }
    }

    /**
     * Formats the row as left side = constant followed by signed terms. Zero coefficients are
     * dropped, unit coefficients print without the 1, and 0.0 is printed when nothing else is.
     * Example: no variable, constant 0 and terms -1·a and 2·b print "0 = - a + 2.0 b", where a and
     * b stand for the variables' strings.
     */
    @Override
    public String toString() {
        String s = "";
        if (variable == null) {
            s += "0";
        } else {
            s += "" + variable;
        }

        s += " = ";

        boolean addedElement = false;
        if (constant != 0) {
            s += constant;
            addedElement = true;
        }

        final int count = variables.currentSize;
        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }

            float amount = variables.getVariableValue(i);
            if (amount == 0) {
                continue;
            }

            String name = v.toString();

            if (!addedElement) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                s += name;
            } else {
                s += "" + amount + " " + name;
            }

            addedElement = true;
        }

        if (!addedElement) {
            s += "0.0";
        }
        return s;
    }
}
