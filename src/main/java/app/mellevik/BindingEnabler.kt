/*
 * A Runnable posted for MelleVikFragment: kind 0 re-enables the search button, and any other kind
 * prints the report.
 */
package app.mellevik

class BindingEnabler(private val fragment: MelleVikFragment, private val i: Int) :Runnable {
    override fun run() {
        when(i){
            0-> {
                fragment.binding.searchButton.isEnabled = true
            }

            else-> {
                fragment.printReport()

            }
        }
    }

}
