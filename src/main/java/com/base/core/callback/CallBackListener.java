/*
 * Generic result callback: success carries a T result, failure a status code and a string.
 */
package com.base.core.callback;

/**
 * 回调函数
 * 
 */
public interface CallBackListener<T> {
  
  void onSuccess(T result);
  
  void onFailure(int statusCode, String responseString);

}
