package app.model

/** A load in progress; it carries nothing, so one instance serves every screen. */
object LoadingState : NodeBase()
