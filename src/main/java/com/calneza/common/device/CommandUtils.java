/*
 * Reads device properties and runs shell commands, turning every failure into an empty string.
 * getProperty first calls SystemProperties.get and falls back to running getprop when that call
 * fails or returns empty.
 */
package com.calneza.common.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CommandUtils {

    /**
     * 读取系统属性，如 ro.soc.model；读不到时返回空串
     */
    public static String getProperty(String key) {
        try {
            // SystemProperties is not public SDK API, so it is reached by reflection. Any error,
            // including a missing class or method, falls through to the shell.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Object value = systemProperties.getMethod("get", String.class, String.class).invoke(null, key, "");
            if (value != null && !"".equals(value)) {
                return (String) value;
            }
        } catch (Throwable ignore) {
        }
        return execute("getprop " + key);
    }

    /**
     * 执行 shell 命令并返回标准输出（去掉首尾空白）；失败返回空串
     */
    public static String execute(String cmd) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            // Output is read to the end before waitFor, so a process that fills its output pipe
            // cannot block forever. Lines are joined with newlines and the whole result is
            // trimmed.
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
            }
            reader.close();
            process.waitFor();
            return sb.toString().trim();
        } catch (Exception e) {
            return "";
        } finally {
            // destroy runs on both success and failure.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
