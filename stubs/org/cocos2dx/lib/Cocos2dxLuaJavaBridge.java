// Stand-in for the cocos2d-x engine's Lua bridge: no Lua VM, it logs under the tag "Lua" what Lua receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Lua", "callback " + luaFunctionId + " gets " + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.i("Lua", "release " + luaFunctionId);
    }

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i("Lua", luaFunctionName + " gets " + value);
    }
}
