package com.base.core.mvp;

/**
 * A server answer: data holds the answer's "data" object, read into the model's own type.
 */
public class BaseModel<T> {

    public T data;
}
