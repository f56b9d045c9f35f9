package cn.daltefen.paper.lib.mediapicker.ui

import androidx.lifecycle.ViewModel

/**
 * ViewModel with no state of its own beyond the base class.
 */
class VMNewVideoPickerActivity: ViewModel()
