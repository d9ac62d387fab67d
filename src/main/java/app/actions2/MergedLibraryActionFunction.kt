// Compose focus internals that the shrinker merged into app.actions2.ActionFunctionReference (variant 17: the
// focus invalidation manager's pass over pending focus property/event/target nodes; variant 18: the focus owner's
// callback while inactive), moved here unchanged: library code, left out of the build (see README).
package app.actions2

import B6.u0_2

/**
 * Runs one of two routines chosen by variant, each on the receiver cast to the type that routine
 * needs. Variant 17 expects a q0.e_2 and variant 18 an androidx.compose.ui.focus.b_2. A receiver
 * of another type fails its cast with a ClassCastException. Any other variant makes invoke do
 * nothing.
 */
class MergedLibraryActionFunction(
    private val receiver: Any,
    val variant: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Read once and shared by both variants: the variant-17 event pass assigns it to nodes
        // without an attached root or without a target, and variant 18 compares against it.
        val inactive = q0.s_2.Inactive
        when (variant) {
            17 -> {
                // Applies the pending focus property, focus event and focus target invalidations.
                val manager = receiver as q0.e_2
                // The pass over manager.e must finish before the event pass. It hands every q0.u_2
                // it finds to targetNodes.d, and the event pass then checks membership in
                // targetNodes to decide which event nodes defer to the target pass.
                val propertiesNodes = manager.e
                val propertiesElements = propertiesNodes.b
                val propertiesMetadata = propertiesNodes.a
                // Each metadata word describes a group of eight element slots, so the last group
                // index is size minus 2. With fewer than two metadata words, lastGroup is negative
                // and the walk is skipped.
                val propertiesLastGroup = propertiesMetadata.size - 2
                // targetNodes is shared by all three passes: the first two fill it or read from
                // it, and the third pass visits every element in it.
                val targetNodes = manager.c
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // The bit test on the whole metadata word decides whether any slot of this
                        // group is looked at. When it equals the fixed value, the group is skipped
                        // and the loop moves on to the next group.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For every group before the last, group - lastGroup is negative, its
                            // inverse is non-negative, and the shift gives 0, so 8 slots are
                            // visited. At the last group, 0.inv() is -1, which shifts to 1, giving
                            // 7 slots. Example: with lastGroup 2, groups 0 and 1 visit 8 slots and
                            // group 2 visits 7.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only the low byte of the shifted word matters for the current
                                // slot; a value below 128 marks the slot whose element is used.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is the group times eight plus the slot, so
                                    // group 2, slot 3 reads element 19. The element must be
                                    // castable both to q0.m_2 and to l0.o_2.
                                    val node = propertiesElements[(group shl 3) + slot] as q0.m_2 as l0.o_2
                                    var current: l0.o_2? = node.r
                                    // When node.r.D is false, the node is not walked and
                                    // contributes nothing to targetNodes.
                                    if (current.D) {
                                        // Created lazily with room for 16, only once a node has
                                        // two or more delegates carrying the 0x400 flag.
                                        var stack: b0.d_2? = null
                                        while (current != null) {
                                            if (current is q0.u_2) {
                                                targetNodes.d(current)
                                            } else if ((current.t and 0x400) != 0 && current is K0.p_2) {
                                                // Scans the delegate chain through F and then w. The
                                                // first flagged delegate replaces current. From the
                                                // second one on, current is handed to stack.b once
                                                // and then cleared, and each further flagged
                                                // delegate follows it. Example: flagged delegates A,
                                                // B and C leave current null and pass A, B, C to the
                                                // stack.
                                                var delegate: l0.o_2? = current.F
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.t and 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.b(current)
                                                                current = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.w
                                                }
                                                // With exactly one flagged delegate, current already
                                                // holds it, so the loop restarts on it without
                                                // consulting the stack.
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            // With no flagged delegate, or with several, the next
                                            // node is whatever K0.o_2.b returns for the stack. A
                                            // null result ends the walk of this node's own chain.
                                            current = K0.o_2.b(stack)
                                        }
                                        val root = node.r
                                        // This point is reached only after node.r.D was true at
                                        // the check above, so the exception fires only if D
                                        // changed in between.
                                        if (!root.D) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // This second walk covers the nodes below node.r, starting
                                        // from root.w. When root has no w, K0.o_2.a is given the
                                        // root instead.
                                        val branches = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                        val firstChild = root.w
                                        if (firstChild == null) {
                                            K0.o_2.a(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.l()) {
                                            // Each round reads the element at index t - 1 of
                                            // branches, so the most recently added entry is
                                            // handled first.
                                            var child: l0.o_2? = branches.o(branches.t - 1) as l0.o_2
                                            // A child without 0x400 in u is not searched itself;
                                            // it is passed to K0.o_2.a and the loop continues.
                                            if ((child.u and 0x400) == 0) {
                                                K0.o_2.a(branches, child)
                                                continue
                                            }
                                            // Moves along the w chain to the first node whose t
                                            // has 0x400. From there it runs the same target and
                                            // delegate walk as for node.r, then stops this chain
                                            // through the break.
                                            while (child != null) {
                                                if ((child.t and 0x400) != 0) {
                                                    var childStack: b0.d_2? = null
                                                    while (child != null) {
                                                        if (child is q0.u_2) {
                                                            targetNodes.d(child)
                                                        } else if ((child.t and 0x400) != 0 && child is K0.p_2) {
                                                            var delegate: l0.o_2? = child.F
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.t and 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        child = delegate
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                                                        }
                                                                        if (child != null) {
                                                                            childStack.b(child)
                                                                            child = null
                                                                        }
                                                                        childStack.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.w
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        child = K0.o_2.b(childStack)
                                                    }
                                                    break
                                                }
                                                child = child.w
                                            }
                                        }
                                    }
                                }
                                // Shifting by eight bits brings the next slot's byte into the low
                                // position tested above.
                                slots = slots shr 8
                            }
                            // Fewer than eight slots happens only at the last group, so the group
                            // loop ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Runs on manager.e only after every properties element has been walked.
                propertiesNodes.e()
                val eventNodes = manager.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a
                val eventLastGroup = eventMetadata.size - 2
                // invalidatedTargets collects the targets that an event node deferred to the
                // target pass. The third pass reads it, and it has e() called on it at the end.
                val invalidatedTargets = manager.f
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as q0.c_2
                                    val node = eventNode as l0.o_2
                                    var current: l0.o_2? = node.r
                                    // An event node whose own node.r.D is false is set straight to
                                    // inactive, without looking for targets.
                                    if (!current.D) {
                                        eventNode.L(inactive)
                                    } else {
                                        // requiresUpdate is cleared as soon as any target under
                                        // this event node is already in targetNodes. That target
                                        // goes into invalidatedTargets, so the event node is left
                                        // to the target pass instead of being set here.
                                        var requiresUpdate = true
                                        // Set once a second q0.u_2 is met, whether it was found on
                                        // the node's own chain or among its children.
                                        var hasMultipleTargets = false
                                        var target: q0.u_2? = null
                                        var stack: b0.d_2? = null
                                        while (current != null) {
                                            if (current is q0.u_2) {
                                                val targetNode = current
                                                if (target != null) {
                                                    hasMultipleTargets = true
                                                }
                                                if (targetNodes.a(targetNode)) {
                                                    invalidatedTargets.d(targetNode)
                                                    requiresUpdate = false
                                                }
                                                // target always holds the last target found; it
                                                // supplies the state only when exactly one target
                                                // was found.
                                                target = targetNode
                                            } else if ((current.t and 0x400) != 0 && current is K0.p_2) {
                                                var delegate: l0.o_2? = current.F
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.t and 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.b(current)
                                                                current = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.w
                                                }
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            current = K0.o_2.b(stack)
                                        }
                                        val root = node.r
                                        if (!root.D) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                        val firstChild = root.w
                                        if (firstChild == null) {
                                            K0.o_2.a(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.l()) {
                                            var child: l0.o_2? = branches.o(branches.t - 1) as l0.o_2
                                            if ((child.u and 0x400) == 0) {
                                                K0.o_2.a(branches, child)
                                            } else {
                                                while (child != null) {
                                                    if ((child.t and 0x400) != 0) {
                                                        var childStack: b0.d_2? = null
                                                        while (child != null) {
                                                            if (child is q0.u_2) {
                                                                val targetNode = child
                                                                if (target != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (targetNodes.a(targetNode)) {
                                                                    invalidatedTargets.d(targetNode)
                                                                    requiresUpdate = false
                                                                }
                                                                target = targetNode
                                                            } else if ((child.t and 0x400) != 0 && child is K0.p_2) {
                                                                var delegate: l0.o_2? = child.F
                                                                var delegateCount = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.t and 0x400) != 0) {
                                                                        if (++delegateCount == 1) {
                                                                            child = delegate
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = b0.d_2(arrayOfNulls<l0.o_2>(16))
                                                                            }
                                                                            if (child != null) {
                                                                                childStack.b(child)
                                                                                child = null
                                                                            }
                                                                            childStack.b(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.w
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            child = K0.o_2.b(childStack)
                                                        }
                                                        break
                                                    }
                                                    child = child.w
                                                }
                                            }
                                        }
                                        // Three cases: several targets pass the event node to
                                        // q0.d_2.g, a single target passes its own z0(), and no
                                        // target passes inactive.
                                        if (requiresUpdate) {
                                            eventNode.L(
                                                if (hasMultipleTargets) q0.d_2.g(eventNode) else if (target != null) target.z0() else inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // eventNodes.e() is called only after every event node has either been set or
                // deferred.
                eventNodes.e()
                val targetElements = targetNodes.b
                val targetMetadata = targetNodes.a
                val targetLastGroup = targetMetadata.size - 2
                // This pass also visits targets added to targetNodes by the first pass.
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val targetNode = targetElements[(group shl 3) + slot] as q0.u_2
                                    // A target whose D is false is left untouched here.
                                    if (targetNode.D) {
                                        // The state is read before and after C0() so that the
                                        // change it makes can be detected.
                                        val previousState = targetNode.z0()
                                        targetNode.C0()
                                        // q0.d_2.o is called when C0() changed z0(), or when an
                                        // event node deferred to this target. This way a deferred
                                        // event node is still served through its target even when
                                        // the target's state did not change.
                                        if (previousState != targetNode.z0() || invalidatedTargets.a(targetNode)) {
                                            q0.d_2.o(targetNode)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // targetNodes and invalidatedTargets have e() called only after the target pass,
                // because the event pass filled invalidatedTargets for it.
                targetNodes.e()
                invalidatedTargets.e()
                // manager.b is invoked after all three passes and before the b() checks on the
                // sets.
                manager.b.invoke()
                // u0_2.m0 is called with a message for each set whose b() returns false after its
                // pass.
                if (!propertiesNodes.b()) {
                    u0_2.m0("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.b()) {
                    u0_2.m0("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.b()) {
                    u0_2.m0("Unprocessed FocusTarget nodes")
                }
            }
            18 -> {
                val focusOwner = receiver as androidx.compose.ui.focus.b_2
                // The focus owner's f is compared with the inactive value read at the start. Only
                // when they match is the owner's c callback invoked; otherwise nothing happens.
                if (focusOwner.f.z0() == inactive) {
                    focusOwner.c.invoke()
                }
            }
        }
    }

}
