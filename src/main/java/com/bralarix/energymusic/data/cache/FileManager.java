package com.bralarix.energymusic.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper for the disk caches: reads, writes and deletes files, clears directories and keeps the
 * caches' timestamps in a SharedPreferences file.
 */
@Singleton
public class FileManager {

    private static final String TAG = FileManager.class.getName();

    @Inject
    FileManager() {
    }

    /**
     * Writes the content to the file, replacing what it held. Missing parent folders, such as a
     * cache's own subfolder, are created first.
     */
    void writeToFile(File file, String fileContent) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(fileContent);
        } catch (IOException e) {
            Log.e(TAG, "File couldn't be written: " + file.getPath(), e);
        }
    }

    /**
     * Returns the whole text of the file, or an empty string when the file is missing or can't be
     * read.
     */
    String readFileContent(File file) {
        StringBuilder fileContentBuilder = new StringBuilder();
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    fileContentBuilder.append(line).append("\n");
                }
            } catch (IOException e) {
                Log.e(TAG, "File couldn't be read: " + file.getPath(), e);
            }
        }
        return fileContentBuilder.toString();
    }

    boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes everything inside the directory, subfolders included, but keeps the directory.
     */
    void clearDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    clearDirectory(file);
                }
                file.delete();
            }
        }
    }

    void deleteFile(File file) {
        file.delete();
    }

    void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns 0 when nothing has been stored under the key.
     */
    long getFromPreferences(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }
}
