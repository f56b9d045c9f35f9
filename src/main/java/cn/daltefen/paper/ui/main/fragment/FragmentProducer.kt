/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package cn.daltefen.paper.ui.main.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
