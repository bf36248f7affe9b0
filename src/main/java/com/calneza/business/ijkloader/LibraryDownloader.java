/*
 * Downloads a zip into a file and unpacks it into a directory, refusing entries that would land
 * outside it. downloadLibrary wires ZipDownloadTask and PathSubscriber into an Rx chain, so the
 * download, the MD5 check, the unzip and the cleanup all run on an io thread. The file helpers
 * print and swallow exceptions, and report failure through null returns instead.
 */
package com.calneza.business.ijkloader;

import android.content.Context;

import com.calneza.business.net.ApiService;
import com.calneza.business.net.ServiceProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

public class LibraryDownloader {

    /**
     * Streams the body into path in 100 KB chunks, making parent directories first; returns null
     * when the request throws or the response isn't successful.
     */
    static File downloadFile(String url, String path) {
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            // The timestamp query keeps cached responses out
            Response<ResponseBody> result = ServiceProvider.createRxService(ApiService.class).get(url + "?" + System.currentTimeMillis()).execute();
            if (result.isSuccessful()) {
                is = result.body().byteStream();
                file = new File(path);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                fos = new FileOutputStream(file);
                byte[] buf = new byte[1024 * 100];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                closeQuietly(is, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    // Returns the path of the last directory entry, or the destination when there is none
    static String unzip(String zipFilePath, String destDirectory) {
        ZipFile zipFile = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration<? extends ZipEntry> emu = zipFile.entries();
            String targetDirPath = destDirectory;
            while (emu.hasMoreElements()) {
                ZipEntry entry = emu.nextElement();
                String name = entry.getName();
                // Zip entry names always use "/", so the path is joined with "/" rather than
                // File.separator.
                String dirPath = destDirectory + "/" + name;
                // Canonical paths resolve "..", so with destDirectory "/files/ijkSo" an entry
                // "../x.so" becomes "/files/x.so/", fails the prefix "/files/ijkSo/" and makes the
                // whole unzip return null.
                if (!isWithin(new File(destDirectory + "/"), new File(dirPath))) {
                    throw new IOException("Entry is outside of the target dir: " + name);
                }
                if (entry.isDirectory()) {
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Entries come in archive order, so for "lib/" then "lib/a.so" the result is
                    // destDirectory + "/lib/", keeping the entry's trailing slash.
                    targetDirPath = dirPath;
                    continue;
                }
                // Makes the parent of a file entry even when the archive lists no directory entry
                // for it; for "a.so" the parent is destDirectory itself.
                File file = new File(dirPath.substring(0, dirPath.lastIndexOf("/")));
                if (!file.exists()) {
                    file.mkdirs();
                }
                bos = new BufferedOutputStream(new FileOutputStream(destDirectory + "/" + name));
                bis = new BufferedInputStream(zipFile.getInputStream(entry));
                byte[] buf = new byte[1024 * 100];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                bos.close();
                bis.close();
            }
            zipFile.close();
            return targetDirPath;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeQuietly(bos, bis, zipFile);
        }
    }

    /**
     * Appending the separator to both sides counts base itself as within it, and stops a sibling
     * such as "/files/ijkSo2" from matching "/files/ijkSo".
     */
    private static boolean isWithin(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return (target.getCanonicalPath() + File.separator).startsWith(basePath);
    }

    /**
     * Returns "" when the external files directory is unavailable, for example when shared storage
     * isn't mounted.
     */
    static String getExternalFilePath(Context context, String dirName, String fileName) {
        File file = context.getExternalFilesDir(dirName);
        if (file != null) {
            return file.getAbsolutePath() + File.separator + fileName;
        }
        return "";
    }

    static String getInternalFilePath(Context context, String dirName) {
        File file = context.getFilesDir();
        if (file != null) {
            return file.getAbsolutePath() + File.separator + dirName;
        }
        return "";
    }


    /**
     * Callbacks arrive on an io thread, not the main thread, because of observeOn.
     */
    public static void downloadLibrary(Context context, String url, String md5, String dirName, String fileName, final LibraryCallback callback) {
        Observable.create(new ZipDownloadTask(url, context, dirName, fileName, md5))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new PathSubscriber(callback));
    }


    /**
     * Deletes every file under dir recursively but leaves the directories themselves; a null,
     * missing or non-directory argument does nothing.
     */
    public static void deleteDirectory(File dir) {
        try {
            if (dir == null || !dir.exists() || !dir.isDirectory()) {
                return;
            }

            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes each non-null argument separately, so an IOException from one is printed and the rest
     * still get closed.
     */
    private static void closeQuietly(Closeable... args) {
        if (args == null) {
            return;
        }
        for (Closeable closeable : args) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    static void deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccess gets the unpacked path; onError covers failed downloads, digest mismatches, unzip
     * failures and thrown errors.
     */
    public interface LibraryCallback {
        void onSuccess(String path);

        void onError();
    }
}
