/*
 * Converts Serializable objects to and from Base64 text. serializableToString writes the object
 * with Java serialization into an in-memory buffer and Base64-encodes the bytes.
 * stringToSerializable decodes the text and reads an object back. Both methods swallow
 * serialization failures and report them through the return value, an empty string or null,
 * instead of throwing.
 */
package com.base.cachelib.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 转换工具类，序列化对象与Base64字符串互相转换。
 */
public class ConvertUtils {
    /**
     * 把序列化对象转换成String
     *
     * @return 字符串
     */
    public static String serializableToString(Serializable obj) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        byte[] data = null;
        try {
            // The object stream writes its header into the buffer when it is built, so data is
            // taken only after writeObject succeeds; a failure such as a non-serializable field
            // leaves data null.
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            data = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (objectOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception e) {
            }
        }

        // Null data yields "" rather than null. Base64.DEFAULT adds padding and line breaks, and
        // stringToByteArray decodes with the same flag, so the round trip matches.
        return data != null ? new String(Base64.encode(data, Base64.DEFAULT)) : "";
    }

    /**
     * 把String转换成序列化对象
     *
     * @param string 被转换的字符串
     * @param classe 被转换的类型
     * @param <T>    返回值类型
     */
    public static <T> T stringToSerializable(String string, Class<T> classe) {
        // Null or empty input returns null without creating any stream.
        if (!TextUtils.isEmpty(string)) {
            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            Object obj = null;
            try {
                byte[] bytes = stringToByteArray(string);
                byteArrayInputStream = new ByteArrayInputStream(bytes);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                obj = objectInputStream.readObject();
            } catch (IOException e) {
            } catch (ClassNotFoundException e) {
            } finally {
                try {
                    if (byteArrayInputStream != null) {
                        byteArrayInputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                }
            }

            // The cast to T is unchecked and classe is not consulted, so an object of another type
            // is returned as is and fails only where the caller uses it as T.
            return obj != null ? (T) obj : null;
        } else {
            return null;
        }
    }

    /**
     * Returns null for empty input; stringToSerializable reaches it only after its own emptiness
     * check.
     */
    private static byte[] stringToByteArray(String string) {
        return TextUtils.isEmpty(string) ? null : Base64.decode(string, Base64.DEFAULT);
    }
}
