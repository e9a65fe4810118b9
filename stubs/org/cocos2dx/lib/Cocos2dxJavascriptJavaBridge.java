/* Stand-in for the game engine's JS bridge (the engine is not part of this project). */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /** Logs the script that the engine would run. */
    public static void evalString(String script) {
        Log.i("JsBridge", script);
    }
}
