/*
 * Holds the main screen's shared state as LiveData fields, each created lazily on first use of its
 * getter, so every caller gets the same instance. Screens observe these fields and write through
 * the getters. updateChildNode edits the subscription list inside the node LiveData in place, then
 * reassigns it to notify observers. setImmersive writes only when the value changes.
 */
package cn.daltefen.paper.ui.main

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.body.home.NodeBody

class VMMainActivity : ViewModel(){

    private val immersive= lazy { newImmersiveLiveData() }
    private fun newImmersiveLiveData():MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    private val selectedNode = lazy { MutableLiveData<String>() }

    /** The drawer's open state, as DrawerSubscribeFragment observes it. */
    val drawerVisibility = MutableLiveData<Boolean>()

    private val node= lazy { newNodeLiveData() }
    private fun newNodeLiveData()=MutableLiveData<NodeBody>()

    private val flag= lazy { newFlagLiveData() }
    private fun newFlagLiveData()=MutableLiveData<Boolean>(false)

    private val refreshing= lazy { newRefreshingLiveData() }
    private fun newRefreshingLiveData()= MutableLiveData<Boolean>(false)


    private val pageList= lazy { newPageListLiveData() }
    private fun newPageListLiveData()= MutableLiveData<Any>()

    private val subscribeList=lazy { newSubscribeListLiveData() }
    private fun newSubscribeListLiveData()=MutableLiveData<Any>()

    /**
     * 更新订阅
     * @param nodeBody 版块，按其id搜索
     * @param isOrder 是否订阅
     */
    fun updateChildNode(nodeBody: NodeBody?,isOrder: Boolean){
        if (nodeBody == null) {
            return
        }
        // The current NodeBody is edited in place, so anyone holding it sees childList changes
        // even before the reassignment below.
        val nodeList=getNode().value
        val childNodeList=nodeList?.childList?.filter {
            TextUtils.equals(it.nodeId,nodeBody.nodeId)
        }
        //要更新的节点
        if (childNodeList != null&&childNodeList.isNotEmpty()) {
            // With a match, isOrder true changes nothing, and isOrder false removes every child
            // with that id.
            if (isOrder.not()){
                //取消订阅
                nodeList?.childList?.removeAll(childNodeList)
            }
        }else{

            // With no match, adding needs an existing node; if no NodeBody has been set yet, the
            // call only reassigns null.
            if (isOrder&&nodeList!=null) {
                //添加订阅
                nodeList.childList?.add(nodeBody)
            }
        }
        // Reassigning the same object still triggers observers, which is how the edit is
        // published; using value rather than postValue ties this call to the main thread.
        getNode().value = nodeList
    }


    fun getImmersive():MutableLiveData<Boolean>{
        return immersive.value
    }

    /** The channel id selected in the drawer (DrawerFragment). */
    fun getSelectedNode(): MutableLiveData<String> {
        return selectedNode.value
    }

    fun getNode():MutableLiveData<NodeBody>{
        return node.value
    }

    fun getFlag():MutableLiveData<Boolean>{
        return flag.value
    }
    /**
     * A flag that was never set reads as false.
     */
    fun isFlagSet():Boolean{
        return getFlag().value?:false
    }
    fun getRefreshing():MutableLiveData<Boolean>{
        return refreshing.value
    }

    fun getPageList():MutableLiveData<Any>{
        return pageList.value
    }


    fun getSubscribeList():MutableLiveData<Any>{
        return subscribeList.value
    }

    fun setImmersive(isImmersive:Boolean){
        // Skips the write when the value is unchanged, so calling setImmersive(true) twice
        // notifies observers once.
        val isNoImmersive=getImmersive().value!=isImmersive
        if (isNoImmersive.not()) {
            return
        }
        getImmersive().value=isImmersive
    }







}
