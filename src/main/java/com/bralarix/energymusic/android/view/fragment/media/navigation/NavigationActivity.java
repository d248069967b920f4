/*
 * Host-activity callbacks the drawer fragment uses to open or close the drawer and to switch
 * content views.
 */
package com.bralarix.energymusic.android.view.fragment.media.navigation;

public interface NavigationActivity {

    void openDrawer();

    void closeDrawer();

    void openLibraryView();

    void openFolderView();

    void openDriveFolderView();

}
