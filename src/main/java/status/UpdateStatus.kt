package status

import app.model.NodeBase

/** The state of an update: null before any, then LoadingState, SuccessState or ErrorState. */
typealias UpdateStatus = NodeBase?
