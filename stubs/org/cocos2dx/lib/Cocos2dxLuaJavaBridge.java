// Stand-in for the Cocos2d-x Lua bridge: what Java hands to Lua is printed and kept for a reader.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxLuaJavaBridge {
    /** Every call Java made into Lua, oldest first, e.g. "call 3 {...}", "global f {...}", "release 3". */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private static int record(String line) {
        System.out.println("[lua] " + line);
        CALLS.add(line);
        return 0;
    }

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        return record("call " + luaFunctionId + " " + value);
    }

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        return record("global " + luaFunctionName + " " + value);
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        return record("release " + luaFunctionId);
    }
}
