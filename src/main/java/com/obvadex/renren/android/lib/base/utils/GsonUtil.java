/*
 * Parses JSON into the app's BaseHttpResult wrapper and into lists through one shared Gson that
 * also writes null fields. Generic targets are described at run time by ParameterizedTypeImpl,
 * because erased type parameters would otherwise leave Gson unable to build the nested element
 * types. fromJson does the parsing and returns null on any failure.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

  /**
   * serializeNulls makes toJson emit null fields as explicit nulls instead of dropping them.
   */
  private static Gson gson = new GsonBuilder().serializeNulls().create();
  private static GsonUtil instance = null;

  public static GsonUtil getInstance() {
    if (instance == null) {
      synchronized (GsonUtil.class) {
        if (instance == null) {
          instance = new GsonUtil();
        }
      }
    }
    return instance;
  }

  /**
   * Minimal ParameterizedType holding a raw class and its arguments with no owner type, which is
   * enough for Gson to resolve, for example, BaseHttpResult<List<User>>.
   */
  private static class ParameterizedTypeImpl implements ParameterizedType {

    private Class<?> raw;
    private Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> raw, Type... typeArguments) {
      this.raw = raw;
      this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
      return typeArguments;
    }

    @Override
    public Type getRawType() {
      return raw;
    }

    @Override
    public Type getOwnerType() {
      return null;
    }
  }

  /**
   * json字符串转成为 BaseHttpResult 对象
   */
  public <T> BaseHttpResult<T> fromJsonToCommon(String json, Type type) {
    BaseHttpResult<T> CommonBeen = fromJson(json,
        new ParameterizedTypeImpl(BaseHttpResult.class, type));
    return CommonBeen;
  }

  /**
   * json字符串转成为 clazz 包装的对象
   */
  public <T> BaseHttpResult<T> fromJsonToCommon(String json, Class<?> clazz, Type type) {
    // clazz must be BaseHttpResult or a subtype, since the parsed result is returned as
    // BaseHttpResult.
    BaseHttpResult<T> CommonBeen = fromJson(json,
        new ParameterizedTypeImpl(clazz, type));
    return CommonBeen;
  }

  /**
   * json字符串转成为集合对象
   */
  public <T> BaseHttpResult<List<T>> fromJsonToCommonList(String json, Type type) {
    // Nests the types, so type User yields BaseHttpResult<List<User>>.
    BaseHttpResult<List<T>> CommonBeen = fromJson(json,
        new ParameterizedTypeImpl(BaseHttpResult.class,
            new ParameterizedTypeImpl(List.class, type)));
    return CommonBeen;
  }

  /**
   * json字符串转成为集合对象
   */
  public <T> BaseHttpResult<List<T>> fromJsonToCommonList(String json, Class<?> clazz,
      Type type) {
    Type temp = new ParameterizedTypeImpl(List.class, type);
    BaseHttpResult<List<T>> CommonBeen = fromJson(json,
        new ParameterizedTypeImpl(clazz, temp));
    return CommonBeen;
  }

  /**
   * json字符串转成为集合对象
   */
  public <T> List<T> fromJsonToList(String json, Class<T> cls) {
    List<T> CommonBeen = fromJson(json,
        new ParameterizedTypeImpl(List.class, cls));
    return CommonBeen;
  }

  /**
   * Any parse error, from malformed JSON or mismatched types, is printed and turned into a null
   * return, so callers must check for null.
   */
  public <T> T fromJson(String json, Type type) {
    T t = null;
    try {
      t = gson.fromJson(json, type);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return t;
  }

  /**
   * True only when the text parses to an object or array; empty text, bare numbers, strings,
   * booleans and unparsable input all give false.
   */
  public boolean isJson(String json) {
    if (TextUtils.isEmpty(json)) {
      return false;
    }
    try {
      JsonParser jsonParser = new JsonParser();
      JsonElement jsonElement = jsonParser.parse(json);
      if (jsonElement == null) {
        return false;
      }
      if (jsonElement.isJsonObject() || jsonElement.isJsonArray()) {
        return true;
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }

  public <T> String toJson(T t) {
    // A null value yields an empty string rather than Gson's "null".
    if (t == null) {
      return "";
    }
    return gson.toJson(t);
  }
}
