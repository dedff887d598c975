/*
 * Bridges the Cocos2d-x Lua side to Java: each method answers Lua either by calling a registered
 * Lua function by id and then releasing that id, or by calling a named global Lua function. Pay
 * starts an EgamePay purchase and keeps the callback id and item id in static fields, which the
 * listener reads when the outcome arrives. Most replies are posted with queueEvent so Lua runs on
 * the GL thread. A second pay before the first finishes overwrites both static fields.
 */
package org.lanrotra.bear;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Helper {
    static int LuaFunID = 0;//lua回掉函数id
    static String IAPid = "0000";
    public static void getSystemRuntime(int ID) {
        // Sends milliseconds since boot as a decimal string, then releases the id, so Lua must
        // register a new function for each call.
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(ID, "" + SystemClock.elapsedRealtime());
        Cocos2dxLuaJavaBridge.releaseLuaFunction(ID);
    }

    public static void pay(Context context, String id, int luaCB){
        Log.e("pay","id="+id);
        // Stored statically because the listener callbacks run later and read these values, not
        // the parameters.
        LuaFunID=luaCB;
        IAPid=id;
        // 用予传送给e派游戏的参数
        HashMap<String, String> payParams = new HashMap<String, String>();
        // e派游戏后台配置的道具ID
        payParams.put("toolsAlias", id);
        // 注意：这里要传activity对象，不要传context对象
        EgamePay.pay((Activity)context, payParams, new EgamePayListener() {

            @Override
            public void paySuccess(Map<String, String> params) {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        // Success returns the item id itself, e.g. pay(ctx, "item1", cb) gives Lua
                        // "item1".
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, IAPid);
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
                    }
                });
            }
            public void payFailed(Map<String, String> params, int errorInt) {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        // Failure and cancel both return "0", so Lua cannot tell them apart;
                        // errorInt is not passed on.
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, "0");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
                    }
                });
            }

            public void payCancel(Map<String, String> params) {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(LuaFunID, "0");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(LuaFunID);
                    }
                });
            }
        });
    }

    public static void hey(final String pkName, final String versionName, final int luaFuncId){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                // Joined with no separator, e.g. "com.x" and "1.0" give "com.x1.0".
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFuncId, pkName+versionName);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFuncId);
            }
        });
    }

    public static void MD(final String MD){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                // Called by global name, so there is no function id to release.
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("MDC", MD);
            }
        });
    }

    public static void HelpExit(){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("exitGame", "0");
            }
        });
    }
}
