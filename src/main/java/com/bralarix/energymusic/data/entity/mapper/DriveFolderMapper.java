/*
 * Turns Google Drive API file records into FolderEntity objects tagged with source 1, one per
 * file, in input order.
 */
package com.bralarix.energymusic.data.entity.mapper;

import com.bralarix.energymusic.data.entity.FolderEntity;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DriveFolderMapper {

    @Inject
    public DriveFolderMapper() {

    }

    /**
     * Passes the Drive file's name and id. A null file throws, because it is dereferenced
     * directly.
     */
    public FolderEntity transform(File file) {
        // Source 1 marks folders coming from Drive
        return new FolderEntity(file.getName(), file.getId(), 1);
    }

    /**
     * Every file yields exactly one folder, so the output size equals the input size.
     */
    public List<FolderEntity> transform(Collection<File> fileCollection) {
        final List<FolderEntity> foldersList = new ArrayList<>();
        for (File f : fileCollection) {
            foldersList.add(transform(f));
        }
        return foldersList;
    }
}
