package cn.daltefen.paper.bean

/**
 * @property forceGetLoginInfo 是否强制重新获取登录态
 * @property functionType 功能枚举值
 */
data class H5LoginRequestBody(
    val forceGetLoginInfo: String?,
    val functionType: String?
)
