package cn.bratetia.android.debug

/** A listener of the debug stack view; the view keeps none. */
interface StackListener
