package app.ui.payment2

/**
 * DrawerState.open() suspends while the drawer animates, so call this from a coroutine.
 */
suspend fun PaymentDrawerState.OpenDrawer() {
    this.drawerState.open()
}
