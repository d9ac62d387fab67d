// Library code that the shrinker merged into one class, moved here unchanged from io/realm/internal/PagingEventBuilder.kt (the
// whole file): Realm's OsObjectSchemaInfo property builder (the four-argument constructor) and paging's flattened page-event
// store (no-argument constructor, applyHook / buildEvents over R8's v2.* paging events). Nothing in the app uses it and it
// needs those libraries' private classes: left out of the build (see README).
package io.realm.internal

import androidx.lifecycle.x0_2
import io.realm.RealmFieldType
import util.ListUtils
import v2.BasePrinterHandler
import v2.BindingBase
import v2.ChangeListener
import v2.InsertEvents
import v2.LoadEmptyState
import v2.Page
import v2.PagingEvent
import v2.PriceListResolver
import v2.StateInStarter

/**
 * Depending on the constructor used, this either collects property pointers for an
 * OsObjectSchemaInfo or keeps the flattened state of received paging events.
 */
class PagingEventBuilder {
    val name: Any?
    val propertiesOrStates: Any
    var computedOrMediator: Any? = null

    var propertyIndex: Int = 0
    var tableIndex: Int = 0
    var isNullable: Boolean = false

    /**
     * Creates a schema builder with room for the given number of persisted and computed properties.
     */
    constructor(propertiesCount: Int, tablesCount: Int, name: String?, isNullable: Boolean) {
        tableIndex = 0
        propertyIndex = 0
        this.name = name
        this.isNullable = isNullable
        propertiesOrStates = LongArray(propertiesCount)
        computedOrMediator = LongArray(tablesCount)
    }

    /**
     * Creates an empty store for paging events.
     */
    constructor() {
        name = ArrayDeque<Page>()
        propertiesOrStates = x0_2(26)
    }

    /**
     * Applying any event sets isNullable, which buildEvents reads as "at least one event was
     * received". Before that, buildEvents returns an empty list.
     */
    fun applyHook(hook: PagingEvent) {
        isNullable = true

        // These casts hold only for an instance made with the no-argument constructor. On a schema
        // builder they throw.
        val pages = name as ArrayDeque<Page>
        val state = propertiesOrStates as x0_2

        when (hook) {
            is BindingBase -> {
                state.J(hook.source)
                computedOrMediator = hook.mediator

                // 0 replaces all pages, 1 prepends, 2 appends
                when (hook.type.ordinal) {
                    // A full replacement resets both placeholder counts. A prepend updates only
                    // the leading count and an append only the trailing one.
                    0 -> {
                        pages.clear()
                        tableIndex = hook.placeholdersAfter
                        propertyIndex = hook.placeholdersBefore
                        pages.addAll(hook.pages)
                    }

                    1 -> {
                        propertyIndex = hook.placeholdersBefore

                        // Iterating backwards keeps the prepended pages in order. Stored [C] plus
                        // incoming [A, B] gives addFirst(B), then addFirst(A), which yields [A, B,
                        // C].
                        for (i in hook.pages.size - 1 downTo 0) {
                            pages.addFirst(hook.pages[i])
                        }
                    }

                    2 -> {
                        tableIndex = hook.placeholdersAfter
                        pages.addAll(hook.pages)
                    }
                }
            }

            is StateInStarter -> {
                val type = hook.type
                state.K(type, LoadEmptyState.DEFAULT)

                // Only prepend (1) and append (2) drops are accepted. Ordinal 0 falls to the else
                // branch and throws.
                when (type.ordinal) {
                    1 -> {
                        propertyIndex = hook.placeholdersRemaining

                        // The deque throws NoSuchElementException if pageCount exceeds the number
                        // of stored pages.
                        for (i in 0 until hook.pageCount) {
                            pages.removeFirst()
                        }
                    }

                    2 -> {
                        tableIndex = hook.placeholdersRemaining

                        for (i in 0 until hook.pageCount) {
                            pages.removeLast()
                        }
                    }

                    else -> throw IllegalArgumentException("Page drop type must be prepend or append")
                }
            }
            is ChangeListener -> {
                state.J(hook.source)
                computedOrMediator = hook.mediator
            }
            is BasePrinterHandler -> {
                pages.clear()
                tableIndex = 0
                propertyIndex = 0
                // This event discards all stored pages and placeholders and keeps its pages as one
                // page at 0.
                pages.addLast(Page(0, hook.pages))
            }
        }
    }

    fun addLinkProperty(name: String, type: RealmFieldType, linkedToClass: String) {
        val propInfo = Property.nativeCreatePersistedLinkProperty(name, "", Property.convertFromRealmFieldType(type, false), linkedToClass)
        (propertiesOrStates as LongArray)[propertyIndex++] = propInfo
    }

    fun addProperty(name: String, type: RealmFieldType, indexed: Boolean, nullable: Boolean) {
        val propInfo = Property.nativeCreatePersistedProperty(name, "", Property.convertFromRealmFieldType(type, nullable), indexed, false)
        (propertiesOrStates as LongArray)[propertyIndex++] = propInfo
    }

    fun addSimpleProperty(name: String, type: RealmFieldType) {
        val propInfo = Property.nativeCreatePersistedProperty(name, "", Property.convertFromRealmFieldType(type, false), false, false)
        (propertiesOrStates as LongArray)[propertyIndex++] = propInfo
    }

    /**
     * Construct the OsObjectSchemaInfo from the properties that have been added.
     * The builder can't be used to build again afterwards.
     */
    fun buildSchemaInfo(): OsObjectSchemaInfo {
        // A value of -1 marks a builder already consumed by a previous build, so a second build
        // fails with IllegalStateException.
        check(!(propertyIndex == -1 || tableIndex == -1)) { "'OsObjectSchemaInfo.build()' has been called before on this object." }
        val info = OsObjectSchemaInfo(name as String?, isNullable)
        OsObjectSchemaInfo.a(info.nativePtr, propertiesOrStates as LongArray, computedOrMediator as LongArray?)
        propertyIndex = -1
        tableIndex = -1
        return info
    }

    /**
     * Returns the stored state as events: one insert holding all pages if there are any,
     * otherwise a load state update. Empty if no event has been applied yet.
     */
    fun buildEvents(): List<PagingEvent> {

        if (!isNullable) {
            return emptyList()
        }

        val events: MutableList<PagingEvent> = ArrayList()

        val state = (propertiesOrStates as x0_2).T()
        val pages = name as ArrayDeque<Page>
        // Stored pages are returned as one insert carrying both placeholder counts. Without pages,
        // only the state and mediator are reported.
        if (!pages.isEmpty()) {
            events.add(InsertEvents.create(ListUtils.toList(pages), propertyIndex, tableIndex, state, computedOrMediator as PriceListResolver?))

        } else {
            events.add(ChangeListener(state, computedOrMediator as PriceListResolver?))
        }

        return events
    }
}
