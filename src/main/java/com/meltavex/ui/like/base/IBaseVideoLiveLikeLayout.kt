package com.meltavex.ui.like.base

/**
 * Desc:      方法
 */
interface IBaseVideoLiveLikeLayout {
    /**
     * 添加点赞图片的资源引用
     *
     * @param resIds 点赞图片的资源列
     */
    fun addResIds(resIds: List<Int?>)

    /**
     * 添加点赞图片的资源引用
     *
     * @param resIds 点赞图片的本地路径
     */
    fun addLocResIds(vararg resIds: String)

    /**
     * 添加点赞图片的资源引用
     *
     * @param resIds 点赞图片的资源列
     */
    fun addResIdArray(vararg resIds: Int?)

    /**
     * 添加点赞图片的本地路径
     *
     * @param resId 点赞图片的本地路径地址
     */
    fun addLocResId(resId: String)

    /**
     * 添加点赞图片的资源引用
     *
     * @param resId 点赞图片的资源引用
     */
    fun addResId(resId: Int)

    /**
     * 显示新的随机点赞图片
     *
     *
     * 此方法会随机选取一种点赞图片
     */
    fun showRandomLike()
}
