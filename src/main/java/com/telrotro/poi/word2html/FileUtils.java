/*
 * A static helper that joins a directory and a file name with the platform separator.
 */
package com.telrotro.poi.word2html;

import java.io.File;

/**
 * 路径工具。
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 拼接目录与文件名，中间只保留一个分隔符。
     */
    public static String joinPath(String dir, String name) {
        if (dir == null || dir.isEmpty()) {
            return name == null ? "" : name;
        }
        if (name == null || name.isEmpty()) {
            return dir;
        }
        boolean dirEnds = dir.endsWith(File.separator);
        boolean nameStarts = name.startsWith(File.separator);
        // With '/' as separator, 'a/' and '/b' give 'a/b' by dropping the name's first character,
        // while 'a' and 'b' get one separator added.
        if (dirEnds && nameStarts) {
            return dir + name.substring(1);
        }
        if (dirEnds || nameStarts) {
            return dir + name;
        }
        return dir + File.separator + name;
    }
}
