package download

import androidx.fragment.app.Fragment

/** The data download screen (lost): app.callbacks.DispatchFunction2 kind 27 builds its "Cargando" progress dialog. */
class DownloadFragment : Fragment()
