/*
 * Holds the WeChat OAuth access-token endpoint as a compile-time constant.
 */
package com.meltavex.share.net

object ShareNetWorkConfig {
    const val ACCESS_TOKEN_URL: String = "https://api.weixin.qq.com/sns/oauth2/access_token"
}
