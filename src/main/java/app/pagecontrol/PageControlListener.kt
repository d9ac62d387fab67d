package app.pagecontrol

import com.androidpagecontrol.PageControl
import pager.PageChangeListener

/**
 * Moves the [PageControl] indicator to the selected page.
 */
public class PageControlListener(
  private val pageControl: PageControl,
) : PageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float) {
  }

  /**
   * Only page selection moves the indicator; scroll offsets and scroll state changes are ignored.
   */
  override fun onPageSelected(position: Int) {
    PageControl.D
    pageControl.b()
    pageControl.setPosition(position)
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  private companion object {
    init {
      // Creates the class reference when the class is loaded.
      PageControlListener::class
    }
  }
}
