package app.pagecontrol

public class ReflectionRefs() {
  /**
   * The companion's init block runs once, when the class is first initialized.
   */
  private companion object {
    init {
      // Creates the class reference when the class is loaded.
      ReflectionRefs::class
    }
  }
}
