/*
 * Moves focus according to a sheet value. Unless the sheet is Hidden, it only calls
 * focusRequester.b(). When Hidden, it walks the modifier nodes tied to the requester and passes
 * each FocusTargetNode it meets to q0.d_2.e, ending the whole search as soon as that returns true.
 * It then calls a() on the keyboard controller if there is one. For each requester node the walk
 * follows the node's own delegates first and then its children, holding pending nodes in
 * MutableVector stacks of 16 initial slots.
 */
package app.ui.payment2

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.SoftwareKeyboardController

public class RequestFocusSuspend(
    private val sheetValue: SheetValue,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
    public suspend operator fun invoke() {
        // Any value other than Hidden takes this short path. The node search and the keyboard call
        // run only for Hidden.
        if (sheetValue != SheetValue.Hidden) { focusRequester.b() } else {
            val requesterNodes = focusRequester.a
            // An IllegalStateException with setup hints is thrown when requesterNodes.l() returns
            // false, before any node is read.
            if (!requesterNodes.l()) {
                throw IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
            }
            val size = requesterNodes.t
            // With size 0 the search is skipped, but the keyboard call at the end still runs.
            if (size > 0) {
                val content = requesterNodes.r
                var index = 0
                // The labelled do-while visits entries 0 until size in order. break@search leaves
                // it from any depth once a focus target is accepted, so later requester nodes are
                // not examined.
                search@ do {
                    val requesterNode = content[index] as Modifier.Node
                    // Look at the requester node itself and its focus target delegates first.
                    var node: Modifier.Node? = requesterNode.r
                    var stack: MutableVector<Modifier.Node>? = null
                    // A FocusTargetNode is tested directly. A DelegatingNode whose t field has the
                    // 0x400 bit gets its delegates opened up. Anything else falls through to the
                    // reassignment from K0.o_2.b(stack).
                    while (node != null) {
                        if (node is FocusTargetNode) {
                            if (q0.d_2.e(node)) {
                                break@search
                            }
                        } else if ((node.t and 0x400) != 0 && node is DelegatingNode) {
                            // The delegate chain is linked through w, and only delegates with the
                            // 0x400 bit in t are counted.
                            var delegate = node.F
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.t and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        // The first matching delegate replaces node directly, so a
                                        // chain with exactly one match allocates no stack.
                                        node = delegate
                                    } else {
                                        // From the second match on, the vector is created once,
                                        // the pending first match is pushed and node is cleared,
                                        // and each further match is pushed. For matches A, B and C
                                        // the stack holds A, B, C and node is null.
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.w
                            }
                            // With exactly one match, continue re-enters the loop with that
                            // delegate as node and skips the K0.o_2.b step.
                            if (count == 1) {
                                continue
                            }
                        }
                        // This line is reached with zero or several matches, and after a
                        // FocusTargetNode that was not accepted. The stack passed here may still
                        // be null, and the loop ends once the result is null.
                        node = K0.o_2.b(stack)
                    }
                    // Then walk the children of the requester node.
                    val self = requesterNode.r
                    // Child traversal requires self.D to be true; otherwise it throws, even when
                    // the delegate walk found nothing.
                    if (!self.D) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = MutableVector<Modifier.Node>(arrayOfNulls(16))
                    val child = self.w
                    // The branches vector starts with self.w when that is present; when it is
                    // null, K0.o_2.a(branches, self) is called instead.
                    if (child == null) {
                        K0.o_2.a(branches, self)
                    } else {
                        branches.b(child)
                    }
                    // Each pass reads the entry at index t - 1 through o, and the loop repeats
                    // while branches.l() returns true.
                    while (branches.l()) {
                        val branch = branches.o(branches.t - 1)
                        // A branch whose u field lacks the 0x400 bit is not scanned itself. It
                        // goes to K0.o_2.a together with the vector, and the next pass begins.
                        if ((branch.u and 0x400) == 0) {
                            K0.o_2.a(branches, branch)
                            continue
                        }
                        var current: Modifier.Node? = branch
                        // Along the chain linked by w, the first node with the 0x400 bit in t gets
                        // the same delegate walk as above, using its own childStack.
                        while (current != null) {
                            if ((current.t and 0x400) != 0) {
                                var found: Modifier.Node? = current
                                var childStack: MutableVector<Modifier.Node>? = null
                                while (found != null) {
                                    if (found is FocusTargetNode) {
                                        if (q0.d_2.e(found)) {
                                            break@search
                                        }
                                    } else if ((found.t and 0x400) != 0 && found is DelegatingNode) {
                                        var delegate = found.F
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.t and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    found = delegate
                                                } else {
                                                    if (childStack == null) {
                                                        childStack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                                    }
                                                    if (found != null) {
                                                        childStack.b(found)
                                                        found = null
                                                    }
                                                    childStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.w
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    found = K0.o_2.b(childStack)
                                }
                                // After that one walk the chain scan stops, so later nodes on this
                                // chain are not visited from this branch.
                                break
                            }
                            current = current.w
                        }
                    }
                } while (++index < size)
            }
            // Reached when the search ends by acceptance, by exhausting all entries or by size 0;
            // an exception skips it. With a null keyboardController nothing is called.
            keyboardController?.a() } } }
