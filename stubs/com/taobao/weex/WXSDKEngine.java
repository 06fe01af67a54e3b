package com.taobao.weex;

/**
 * Stand-in for the uni-app (Weex) runtime's WXSDKEngine, which hosts native modules in the app.
 * The host creates a module, sets its instance, calls its @JSMethod methods and destroys it.
 */
public class WXSDKEngine {

    public abstract static class DestroyableModule {
        public WXSDKInstance mWXSDKInstance;

        public abstract void destroy();
    }
}
