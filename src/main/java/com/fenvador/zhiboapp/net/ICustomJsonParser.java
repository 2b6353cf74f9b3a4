/*
 * A contract for turning raw response bytes into a JsonValue.
 */
package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.utils.json.JsonValue;

/** 自定义JSON解析器接口。*/
public interface ICustomJsonParser
{
    JsonValue parse(byte[] data);
}
