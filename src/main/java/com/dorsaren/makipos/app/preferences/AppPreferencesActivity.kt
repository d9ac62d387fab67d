/*
 * Hosts PreferencesFragment in a simple container layout whose toolbar navigation button closes
 * the activity.
 */
package com.dorsaren.makipos.app.preferences

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorsaren.makipos.R
import app.settings.PreferencesFragment

/**
 * A [AppCompatActivity] to host the [preference fragment][PreferencesFragment].
 */
class AppPreferencesActivity : AppCompatActivity(
    R.layout.simple_container_activity
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold a Toolbar with id toolbar, or this call throws.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // On recreation the restored fragment is reused, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add<PreferencesFragment>(R.id.fragment_container_view, tag = "fragment")
            }
        }
    }
}
