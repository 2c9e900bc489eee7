/* Stand-in for AndroidEventBus's delivery thread choice (see EventBus.java). */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, else queued to it. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a new worker thread. */
    ASYNC
}
