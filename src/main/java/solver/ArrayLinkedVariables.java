/*
 * Stores a sparse row of variable/coefficient pairs as a singly linked list threaded through three
 * parallel arrays. Slot i holds a variable's s key, its float coefficient and the slot of the next
 * entry. Traversal starts at mHead and stops at -1 or after currentSize steps. Each insert is
 * linked after the last node with a smaller key, which keeps the list in ascending s order. add
 * accumulates a coefficient, put overwrites one, and remove unlinks one. Each insert raises the
 * variable's B counter and calls a(mRow). Each unlink lowers B and calls b(mRow) when the caller's
 * flag asks for it. Free slots are found through mLast or a scan for -1, and the arrays double
 * when none is left.
 */
package solver;

import androidx.lifecycle.x0_2;

import java.util.Arrays;

public final class ArrayLinkedVariables {

    /**
     * Its u field is read as a SolverVariable[] indexed by the stored s keys, which turns slots
     * back into variables.
     */
    public final x0_2 cache;
    public int currentSize = 0;
    /**
     * Current capacity of all three arrays; it is doubled together with them when no free slot can
     * be found.
     */
    public int ROW_SIZE = 8;
    /**
     * Holds the s key of the variable in each slot; remove writes -1 here to mark the slot as
     * free.
     */
    public int[] arrayIndices = new int[ROW_SIZE];
    /**
     * Holds the slot of the next list entry, with -1 at the tail.
     */
    public int[] arrayNextIndices = new int[ROW_SIZE];
    public float[] arrayValues = new float[ROW_SIZE];
    /**
     * First slot of the list, or -1 when the list is empty.
     */
    public int mHead = -1;
    /**
     * Before mDidFillOnce is set, this is the highest slot handed out so far, so mLast + 1 is the
     * next fresh slot. After that, it points at a slot to try for reuse.
     */
    public int mLast = -1;
    /**
     * Set once mLast reaches the end of the arrays. From then on, new slots come from mLast or
     * from a scan instead of mLast + 1.
     */
    public boolean mDidFillOnce = false;
    public final ArrayRow mRow;

    public ArrayLinkedVariables(ArrayRow row, x0_2 cache) {
        this.mRow = row;
        this.cache = cache;
    }

    /**
     * Adds value to the variable's coefficient. It inserts the variable if absent and unlinks it
     * if the sum ends within 0.001 of zero. Example: key 5 holds 0.5, and add(-0.4995) leaves
     * 0.0005, which snaps to 0 and removes the entry.
     */
    public final void add(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Amounts inside (-0.001, 0.001) are dropped entirely, so tiny updates never create
        // entries.
        if (!(value > -0.001f && value < 0.001f)) {
            int current;
            int previous;

            // On an empty list, the first entry goes into slot 0.
            if (mHead == -1) {
                mHead = 0;

                arrayValues[mHead] = value;
                arrayIndices[mHead] = variable.s;
                arrayNextIndices[mHead] = -1;

                variable.B++;
                variable.a(mRow);

                currentSize++;
                if (!mDidFillOnce) {
                    mLast++;

                    if (mLast >= arrayIndices.length) {
                        mDidFillOnce = true;
                        mLast = arrayIndices.length - 1;
                    }
                }

                return;
            }

            current = mHead;
            previous = -1;

            // Walks at most currentSize steps. previous ends as the last node with a smaller key,
            // which is the insertion point for a new entry and the predecessor of a match.
            for (int i = 0; current != -1 && i < currentSize; i++) {
                if (arrayIndices[current] == variable.s) {
                    arrayValues[current] = arrayValues[current] + value;

                    if (arrayValues[current] > -0.001f && arrayValues[current] < 0.001f) {
                        arrayValues[current] = 0.0f;
                    }

                    if (arrayValues[current] == 0.0f) {
                        if (current == mHead) {
                            mHead = arrayNextIndices[current];
                        } else {
                            arrayNextIndices[previous] = arrayNextIndices[current];
                        }

                        if (removeFromDefinition) {
                            variable.b(mRow);
                        }

                        if (mDidFillOnce) {
                            mLast = current;
                        }

                        variable.B--;
                        currentSize--;
                    }

                    return;
                }

                if (arrayIndices[current] < variable.s) {
                    previous = current;
                }

                current = arrayNextIndices[current];
            }

            // Chooses a slot. Before the first fill it is mLast + 1. After that it is mLast if
            // remove marked that slot -1, and otherwise the array length, which triggers the scan
            // below.
            current = mLast + 1;

            if (mDidFillOnce) {
                if (arrayIndices[mLast] != -1) {
                    current = arrayIndices.length;
                } else {
                    current = mLast;
                }
            }

            // When past the end but still under capacity, takes the first slot marked -1.
            if (current >= arrayIndices.length && currentSize < arrayIndices.length) {
                for (int i = 0; i < arrayIndices.length; i++) {
                    if (arrayIndices[i] == -1) {
                        current = i;
                        break;
                    }
                }
            }

            // When no free slot exists, doubles capacity and uses the first new slot. Example:
            // with 8 entries in slots 0 to 7 and mLast 7, the ninth add grows the arrays to 16,
            // uses slot 8 and ends with mLast at 8.
            if (current >= arrayIndices.length) {
                current = arrayIndices.length;
                ROW_SIZE *= 2;

                mDidFillOnce = false;
                mLast = current - 1;

                arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
                arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
                arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
            }

            arrayIndices[current] = variable.s;
            arrayValues[current] = value;

            // Links the new entry after previous to keep keys ascending. If no key is smaller, the
            // entry becomes the new head.
            if (previous != -1) {
                arrayNextIndices[current] = arrayNextIndices[previous];
                arrayNextIndices[previous] = current;
            } else {
                arrayNextIndices[current] = mHead;
                mHead = current;
            }

            variable.B++;
            variable.a(mRow);

            currentSize++;
            if (!mDidFillOnce) {
                mLast++;
            }

            // Clamps mLast to the last slot and switches to reuse mode once the arrays have been
            // used up to their end.
            if (mLast >= arrayIndices.length) {
                mDidFillOnce = true;
                mLast = arrayIndices.length - 1;
            }
        }
    }

    /**
     * Calls b(mRow) on each listed variable found in cache.u, skipping null entries, then resets
     * the list to empty. Capacity and the slot arrays keep their size.
     */
    public final void clear() {
        int count = currentSize;

        int current = mHead;
        for (int i = 0; current != -1 && i < count; i++) {
            SolverVariable v = ((SolverVariable[]) cache.u)[arrayIndices[current]];
            if (v != null) {
                v.b(mRow);
            }
            current = arrayNextIndices[current];
        }

        mHead = -1;
        mLast = -1;
        mDidFillOnce = false;
        currentSize = 0;
    }

    /**
     * Returns the coefficient of element, or 0 when element is not listed; it finds the entry by a
     * linear walk over the s keys.
     */
    public final float get(SolverVariable element) {
        int count = currentSize;

        int current = mHead;
        for (int i = 0; current != -1 && i < count; i++) {
            if (arrayIndices[current] == element.s) {
                return arrayValues[current];
            }
            current = arrayNextIndices[current];
        }

        return 0;
    }

    public final int currentSize() {
        return currentSize;
    }

    /**
     * Returns the variable at list position index, where 0 is the head; this is not array slot
     * index. Each call walks from the head, so looping over every position costs quadratic steps.
     * Returns null when index is out of range.
     */
    public final SolverVariable getVariable(int index) {
        int count = currentSize;
        int currentIndex = mHead;
        for (int i = 0; currentIndex != -1 && i < count; i++) {
            if (i == index) {
                return ((SolverVariable[]) cache.u)[arrayIndices[currentIndex]];
            }
            currentIndex = arrayNextIndices[currentIndex];
        }
        return null;
    }

    /**
     * Returns the coefficient at list position index, or 0 when index is out of range.
     */
    public final float getVariableValue(int index) {
        int count = currentSize;
        int currentIndex = mHead;
        for (int i = 0; currentIndex != -1 && i < count; i++) {
            if (i == index) {
                return arrayValues[currentIndex];
            }
            currentIndex = arrayNextIndices[currentIndex];
        }
        return 0;
    }

    /**
     * Sets the variable's coefficient, overwriting any existing one. An exact 0 removes the entry
     * instead. Unlike add, tiny nonzero values are stored as given.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }

        int current;
        int next;

        if (mHead == -1) {
            mHead = 0;
            arrayValues[mHead] = value;
            arrayIndices[mHead] = variable.s;
            arrayNextIndices[mHead] = -1;
            variable.B++;
            variable.a(mRow);
            currentSize++;
            if (!mDidFillOnce) {
                mLast++;

                if (mLast >= arrayIndices.length) {
                    mDidFillOnce = true;
                    mLast = arrayIndices.length - 1;
                }
            }

            return;
        }

        current = mHead;
        next = -1;

        // Same walk as in add. A match only overwrites the value, so B and the a/b calls are left
        // unchanged.
        for (int i = 0; current != -1 && i < currentSize; i++) {
            if (arrayIndices[current] == variable.s) {
                arrayValues[current] = value;
                return;
            }

            if (arrayIndices[current] < variable.s) {
                next = current;
            }

            current = arrayNextIndices[current];
        }

        // Same slot choice as in add.
        current = mLast + 1;

        if (mDidFillOnce) {
            if (arrayIndices[mLast] != -1) {
                current = arrayIndices.length;
            } else {
                current = mLast;
            }
        }

        if (current >= arrayIndices.length) {
            if (currentSize < arrayIndices.length) {
                for (int i = 0; i < arrayIndices.length; i++) {
                    if (arrayIndices[i] == -1) {
                        current = i;
                        break;
                    }
                }
            }
        }

        if (current >= arrayIndices.length) {
            current = arrayIndices.length;
            ROW_SIZE *= 2;
            mDidFillOnce = false;
            mLast = current - 1;
            arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
            arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
            arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
        }

        arrayIndices[current] = variable.s;
        arrayValues[current] = value;

        if (next != -1) {
            arrayNextIndices[current] = arrayNextIndices[next];
            arrayNextIndices[next] = current;
        } else {
            arrayNextIndices[current] = mHead;
            mHead = current;
        }

        variable.B++;
        variable.a(mRow);

        currentSize++;
        if (!mDidFillOnce) {
            mLast++;
        }
        // Unlike add, put also switches to reuse mode as soon as currentSize reaches capacity.
        // Example: the eighth put into 8 slots sets mDidFillOnce, so the ninth put grows the
        // arrays.
        if (currentSize >= arrayIndices.length) {
            mDidFillOnce = true;
        }

        if (mLast >= arrayIndices.length) {
            mDidFillOnce = true;
            mLast = arrayIndices.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when the list is empty or the
     * variable is absent. The slot's key becomes -1. After the first fill, mLast also points at
     * that slot, so the next add or put reuses it. The value stays in arrayValues, and that stored
     * value is what gets returned.
     */
    public final float remove(SolverVariable variable, boolean removeFromDefinition) {
        if (mHead == -1) {
            return 0;
        }

        int current = mHead;
        int previous = -1;
        for (int i = 0; current != -1 && i < currentSize; i++) {
            if (arrayIndices[current] == variable.s) {
                if (current == mHead) {
                    mHead = arrayNextIndices[current];
                } else {
                    arrayNextIndices[previous] = arrayNextIndices[current];
                }

                if (removeFromDefinition) {
                    variable.b(mRow);
                }

                variable.B--;
                currentSize--;
                arrayIndices[current] = -1;

                if (mDidFillOnce) {
                    mLast = current;
                }

                return arrayValues[current];
            }

            // Here previous always trails current by exactly one node, because the unlink needs
            // the direct predecessor.
            previous = current;
            current = arrayNextIndices[current];
        }

        return 0;
    }

    /**
     * Lists entries from head to tail, each as " -> value : " followed by the variable's string.
     */
    @Override
    public final String toString() {
        String str = "";

        int current = mHead;
        for (int i = 0; current != -1 && i < currentSize; i++) {
            str += " -> ";
            str += arrayValues[current] + " : ";
            str += ((SolverVariable[]) cache.u)[arrayIndices[current]];
            current = arrayNextIndices[current];
        }

        return str;
    }
}
