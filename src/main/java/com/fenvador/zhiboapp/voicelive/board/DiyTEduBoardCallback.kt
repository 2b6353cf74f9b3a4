package com.fenvador.zhiboapp.voicelive.board

/**
 * 描述: 自定义回调事件
 */
interface DiyTEduBoardCallback
