package com.zenreren.shopingphone.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** Small text files in the app's private files folder (the saved login phone). */
public class SaveData {

    private static File file(String name) {
        return new File(Utils.getApp().getFilesDir(), name);
    }

    /** The file's text, or null when there is no such file. */
    public static String getFile(String name) {
        return FileIOUtils.readFile2String(file(name), "UTF-8");
    }

    public static void saveFile(String content, String name) {
        FileIOUtils.writeFileFromBytesByStream(file(name), content.getBytes(StandardCharsets.UTF_8));
    }

    public static void deletefile(String name) {
        file(name).delete();
    }
}
