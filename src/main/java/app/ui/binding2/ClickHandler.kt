/*
 * Turns a click into one of two navigations from a CourierFormFragment. Kind 0 starts
 * CustomerActivity through the owner's activityLauncher. Every other kind adds a MapFragment over
 * the form, with slide animations and a back-stack entry. mOwner must be set before the first
 * click, because both branches dereference it with !! and throw otherwise.
 */
package app.ui.binding2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorsaren.makipos.app.ui.activity.CustomerActivity
import app.courier.ui.CourierFormFragment
import app.courier.ui.MapFragment

// Kind 0 opens the customer picker, any other kind opens the map.
class ClickHandler(@JvmField val mKind: Int) : View.OnClickListener {
    @JvmField
    var mOwner: CourierFormFragment? = null

    override fun onClick(view: View) {
        when (mKind) {
            0 -> {
                val owner = mOwner!!
                val intent = Intent(owner.requireContext(), CustomerActivity::class.java)
                owner.activityLauncher.launch(intent)
            }
            else -> {
                val owner: Fragment = mOwner!!
                // The map goes into the ViewGroup that holds the owner's view, and add (not
                // replace) keeps the form alive underneath it.
                val parent = owner.requireView().parent as ViewGroup
                val id = parent.id
                val bundle = Bundle()
                val fragment: Fragment = MapFragment()
                fragment.arguments = bundle
                val parentFragmentManager: FragmentManager = owner.parentFragmentManager
                val transaction: FragmentTransaction =
                    parentFragmentManager.beginTransaction()
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                transaction.add(id, fragment, "Map")
                // The back-stack entry lets Back pop the map and play the two pop animations.
                transaction.addToBackStack("map")
                transaction.commit()
            }
        }
    }
}
