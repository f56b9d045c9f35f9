package cn.daltefen.paper.bean

import ru.c_2

/**
 * Every field defaults to null, so a missing section stays null rather than empty.
 */
data class MineConfigBody(
    //推广中心
    @c_2("pengpaiSelectPopularizeList")
    val popularizeList: ArrayList<MinePopularizeBody>? = null,
    //电商配置
    @c_2("pengpaiShoppingConfig")
    val shoppingConfig: MineShopBody? = null,
    //电商列表
    @c_2("pengpaiShoppingPopularizeList")
    val shoppingPopularizeList: ArrayList<MineShopBody>? = null
)
