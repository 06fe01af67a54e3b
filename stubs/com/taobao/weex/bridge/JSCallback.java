package com.taobao.weex.bridge;

/** Stand-in for the uni-app (Weex) runtime's handle on a JS callback function. */
public interface JSCallback {
    void invokeAndKeepAlive(Object data);
}
