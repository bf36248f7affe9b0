/*
 * Computes a file's MD5 by streaming it through MessageDigest in 8 KB chunks, so the whole file is
 * never held in memory, and returns it as 32 hex characters.
 */
package com.calneza.lib.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * File digests.
 */
public class FileDigest {

    /**
     * The file's MD5 as lowercase hex, or null when it can't be read.
     */
    public static String md5Hex(File file) {
        // Directories and missing paths return null before any stream is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        // try-with-resources closes the stream on the normal return and on the exception path.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                // Only the len bytes actually read are fed in, because the last read usually fills
                // only part of buf.
                digest.update(buf, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
