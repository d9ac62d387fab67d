package app.intent

/** An intent launcher from registerForActivityResult (app/flow2/ActionLambda). Java callers import ActivityResultLauncher itself. */
typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
