package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import com.calnolor.paper.databinding.FragmentHomeBinding

/** The home page as seen by its [FloatController]: its view binding (null once the view is gone) and its context. */
interface FloatControllerHost {

    fun getHostBinding(): FragmentHomeBinding?

    fun getContext(): Context
}
