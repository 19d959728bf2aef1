package com.zenreren.shopingphone.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Small text files in the app's private files folder (the saved login phone and password). */
public class SaveData {

    private static File file(String name) {
        return new File(Utils.getApp().getFilesDir(), name);
    }

    /** The file's text, or null when there is no such file. */
    public static String getFile(String name) {
        File f = file(name);
        if (!f.exists()) {
            return null;
        }
        byte[] bytes = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void saveFile(String content, String name) {
        try (FileOutputStream out = new FileOutputStream(file(name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // nothing saved: getFile answers null as before
        }
    }

    public static void deletefile(String name) {
        file(name).delete();
    }
}
