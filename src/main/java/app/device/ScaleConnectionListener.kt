package app.device

import app.weighing.ScaleController

/** Tells the scale service's connection which controller to start when the service connects. */
class ScaleConnectionListener(@JvmField val controller: ScaleController)
