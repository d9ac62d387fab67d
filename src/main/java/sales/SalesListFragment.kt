package sales

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** The sales list screen (lost), as app.salesreport.EventCollector kind 8 reads it: the toolbar that shows the list's total. */
class SalesListFragment : Fragment() {
    lateinit var binding: Binding

    class Binding(val toolbar: Toolbar)
}
