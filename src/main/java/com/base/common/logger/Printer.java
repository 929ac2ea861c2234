package com.base.common.logger;

/**
 * @DESC  用户调用类
 */
public interface Printer {
    /**
     * Returns a Printer so a tag can be chained with a call, for example t("Net").d("done").
     */
    Printer t(String tag);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    /**
     * Formats the given json content and print it
     */
    void json(String json);

    /**
     * Formats the given xml content and print it
     */
    void xml(String xml);

    void log(int priority, String tag, String message, Throwable throwable);

    void d(Object object);

    void clearLogAdapters();
    /**
     * Registers an adapter that entries are offered to; after clearLogAdapters none remain.
     */
    void addAdapter(LogAdapter adapter);
}
