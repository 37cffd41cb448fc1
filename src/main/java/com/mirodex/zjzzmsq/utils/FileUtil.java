package com.mirodex.zjzzmsq.utils;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /** Creates the parent directories and the file when missing, and returns the file. */
    public static File createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
