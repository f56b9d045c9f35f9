/*
 * Hosts a single SubjectFragment, passing the launching Intent to newInstance so the fragment can
 * read its subject id from it.
 */
package cn.daltefen.paper.ui.pph.subject

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity

class SubjectActivity : SingleFragmentActivity<SubjectFragment>() {

    override fun getFragmentClass(): Class<SubjectFragment> {
        return SubjectFragment::class.java
    }

    override fun createFragment(): SubjectFragment {
        return SubjectFragment.newInstance(intent)
    }

}
