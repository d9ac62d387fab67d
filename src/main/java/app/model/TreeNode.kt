package app.model

/**
 * A node with an id and its other values (Driver, Supplier). Kotlin, so that their Kotlin
 * properties implement it; Java still sees getId() and getProps().
 */
interface TreeNode {
    val id: Int

    val props: List<Any?>
}
