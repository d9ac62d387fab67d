package app.series

import androidx.lifecycle.ViewModel

/** A screen's series list model; app.dispatch.DispatchFunction kinds 16/17 are its reload reference. */
abstract class SeriesViewModel : ViewModel() {
    abstract fun loadSeries()
}
