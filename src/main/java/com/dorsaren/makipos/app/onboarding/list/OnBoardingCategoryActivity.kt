/*
 * Shows the onboarding list screen by hosting OnBoardingListFragment, with the activity's intent
 * extras as its arguments, under CategoryTheme.
 */
package com.dorsaren.makipos.app.onboarding.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorsaren.makipos.R
import app.onboarding2.OnBoardingListFragment

class OnBoardingCategoryActivity : AppCompatActivity(R.layout.activity_simple) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before the layout is inflated.
        setTheme(R.style.CategoryTheme)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<OnBoardingListFragment>(R.id.fragment_container_view, tag = "fragment", args = intent.extras)
            }
        }
    }
}
