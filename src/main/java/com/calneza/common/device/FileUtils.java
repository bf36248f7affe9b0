/*
 * Small file helpers that CPUUtils uses to read single-value sysfs files as text.
 */
package com.calneza.common.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileUtils {

    public static boolean exists(String filePath) {
        return new File ( filePath ).exists ();
    }

    public static String readFile(String filePath) {
        return readFile ( new File ( filePath ) );
    }

    /**
     * Joins lines with '\n' and drops the final one, so a file holding "1804800\n" returns
     * "1804800", ready for Integer.parseInt. An empty file returns "". A missing or unreadable
     * file returns null, so callers must handle null.
     */
    public static String readFile(File file) {
        FileReader fr = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuffer stringBuffer = new StringBuffer ();
            fr = new FileReader ( file );
            bufferedReader = new BufferedReader ( fr );
            String line;
            while ((line = bufferedReader.readLine ()) != null) {
                stringBuffer.append ( line ).append ( '\n' );
            }
            if (stringBuffer.length () > 0) {
                stringBuffer.deleteCharAt ( stringBuffer.length () - 1 );
            }
            return stringBuffer.toString ();
        } catch (Exception e) {
            e.printStackTrace ();
        } finally {
            // Each reader is closed in its own try, so a failure closing one still lets the other
            // close.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close ();
                } catch (IOException e) {
                    e.printStackTrace ();
                }
            }
            if (fr != null) {
                try {
                    fr.close ();
                } catch (IOException e) {
                    e.printStackTrace ();
                }
            }
        }
        return null;
    }

}
