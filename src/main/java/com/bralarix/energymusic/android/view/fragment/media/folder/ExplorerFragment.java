/*
 * Hosts a folder browser for either local folders (source 0) or Google Drive (any other source),
 * and acts as the view for ExplorerPresenter. Each opened folder is a page in a ViewPager with a
 * matching tab. On view creation it restores the source, sets up the toolbar and floating buttons,
 * and hands the source and itself to the presenter. For Drive it then secures the GET_ACCOUNTS
 * permission and an account before calling presenter.init(). After that the presenter drives the
 * pages through addFolder, folderUp and clearFolders, and the sync dialog through the show and
 * update methods, while onActivityResult feeds chooser and authorization results back and re-runs
 * init.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.folder.ExplorerPresenter;
import com.bralarix.energymusic.android.view.ExplorerView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.adapter.ExplorerFolderSectionPageAdapter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment;
import com.bralarix.energymusic.android.view.fragment.media.SectionFragment;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationActivity;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ExplorerFragment extends BaseFragment
        implements ExplorerView, SectionFragment, FolderFragment.FolderNavigation {

    /**
     * Request code for the account chooser started in displayAccountSelector; onActivityResult
     * routes its result to the account branch.
     */
    public static final int REQUEST_ACCOUNT_PICKER = 1000;
    private static final int REQUEST_AUTHORIZATION = 1003;
    /**
     * A result with this code only sets the presenter's source to 1 before init runs.
     */
    private static final int REQUEST_CODE_SIGN_IN = 0;
	/**
	 * Request code for the permission request in requestPermission; onRequestPermissionsResult
	 * matches it to call chooseAccount when the request is granted.
	 */
	public static final int REQUEST_PERMISSION_GET_ACCOUNTS = 1003;
	private static final String[] SCOPES = {"https://www.googleapis.com/auth/drive.metadata.readonly"};

	/**
	 * When true, cancelling the account chooser leaves this screen for the library view.
	 * displayAccountSelector sets it on each call, and a cancel while it is false resets it to
	 * true.
	 */
	private boolean exitOnCancelAccountDialog = true;

    @Inject
    ExplorerPresenter presenter;
    @Inject
    ExplorerFolderSectionPageAdapter explorerFolderSectionPageAdapter;

    /**
     * Page the presenter last opened or stepped back to; updateCurrentFolder refreshes it and
     * clearFolders sets it to null.
     */
    private FolderFragment currentFolder;
    /**
     * Widgets of the sync dialog. They stay null until showProgressDialog inflates its layout,
     * which is why the other dialog methods build the dialog first when none is shown.
     */
    private TextView dialogText, currentPercentage, currentValue;
    /**
     * Sync button from the activity layout, looked up in fabViewsVisibility and shown only for a
     * non-zero source.
     */
    private FloatingActionButton fab_sync;
    /**
     * Bundle keys for the source and for whether the sync dialog was sent to the background;
     * written in onSaveInstanceState and read back in onViewCreated.
     */
    private static final String SAVED_SOURCE = "SAVED_SOURCE";
    private static final String SAVED_DIALOG_IN_BACKGROUND = "SAVED_DIALOG_IN_BACKGROUND";

    // 0: local folders, 1: Google Drive
    private int source;

    /**
     * Holds one page per opened folder; its current item is the index returned by
     * getCurrentPathIndex.
     */
    @BindView(R.id.explorer_sections_pager)
    ViewPager explorer_sections_pager;

    @BindView(R.id.explorer_sections_tabs)
    TabLayout explorer_sections_tabs;

	@BindString(R.string.cloud_title_tip)
	String cloud_title_tip;
	@BindString(R.string.cloud_tip)
	String cloud_tip;

    @Inject
    Navigator navigator;

	/**
	 * Assigned only in onCreateOptionsMenu for a non-zero source, so the enable and disable
	 * methods check it for null first.
	 */
	MenuItem switchUserMenuItem;

	// Instances
	private AlertDialog alertDialog;
	private AlertDialog.Builder dialog;

	// Views
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	// Animations
	protected ScaleAnimation showAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	/**
	 * Both animations scale around the view's centre (half its own width and height); hideView and
	 * showView set duration and interpolator on each use.
	 */
	protected ScaleAnimation hideAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

	// Dialogs
	private View dialogView;
	private ProgressBar progressBar;
	/**
	 * True from showProgressDialog until hideProgressDialog. The show and update methods check it
	 * so that a second dialog is not inflated over an open one.
	 */
	private boolean syncDialogDisplayed;


	/**
	 * Uses the stored account if there is one, otherwise lets the user
	 * choose an account. Does nothing without the GET_ACCOUNTS permission.
	 */
	@AfterPermissionGranted(REQUEST_PERMISSION_GET_ACCOUNTS)
	private void chooseAccount() {
		// Without the permission the method returns silently; the request made in
		// requestPermission comes back here through onRequestPermissionsResult.
		if (EasyPermissions.hasPermissions(this.getActivity(), Manifest.permission.GET_ACCOUNTS)) {
			// A stored account name is applied and the listing starts at once; the chooser opens
			// only when no name is stored, with exit-on-cancel so that cancelling leaves the
			// screen.
			String accountName = presenter.getChosenAccountName();
			if (accountName != null) {
				presenter.setChosenAccount(accountName);
				presenter.init();
			} else {
				// Start a dialog from which the user can choose an account
				displayAccountSelector(true);
			}
		}
	}

	private void configureMainToolbar() {
		FragmentActivity activity = getActivity();
		if(activity instanceof ToolbarActivity) {
			((ToolbarActivity) activity).setToolbar(toolbar);
		}
		// The title follows the source: 0 shows the folder title and any other value shows the
		// Drive title.
		toolbar.setTitle(source == 0 ? R.string.navigation_drawer_item_folder : R.string.navigation_drawer_item_drive);
	}

	/**
	 * Modify the visibility of the FAB buttons (used in other fragments)
	 *
	 * We hide fab_shuffle_song, fab_shuffle_recent_song and fab_add_playlist,
	 * they are not used in this fragment
	 */
	private void fabViewsVisibility() {
		// The buttons live in the activity layout, so they are found through getActivity(). All
		// four are hidden first, and only the sync button is shown again when the source is not 0.
		FloatingActionButton fab_shuffle_song = (FloatingActionButton) getActivity().findViewById(R.id.fab_shuffle_song);
		FloatingActionButton fab_shuffle_recent_song = (FloatingActionButton)getActivity().findViewById(R.id.fab_shuffle_recent_song);
		FloatingActionButton fab_add_playlist = (FloatingActionButton)getActivity().findViewById(R.id.fab_add_playlist);
		fab_sync = (FloatingActionButton) getActivity().findViewById( R.id.fab_sync );
		fab_shuffle_song.setVisibility(View.GONE);
		fab_shuffle_recent_song.setVisibility(View.GONE);
		fab_add_playlist.setVisibility(View.GONE);
		fab_sync.setVisibility(View.GONE);
		if ( source != 0 ){
			fab_sync.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Dismisses any open sync dialog and drops the reference, so onDestroy leaves no dialog
	 * attached.
	 */
	private void release() {
		hideProgressDialog();
		alertDialog = null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_explorer;
	}

	@Override
	protected void injectDependencies() {
		getComponent(BrowserComponent.class).inject(this);
	}

	@Override
	public void addFolder(FolderModel folderModel) {
		// Creates a page for the folder, routes its clicks back to this fragment, adds it as a tab
		// named after the folder and scrolls one page right. After onFolderClick has cut the pages
		// past item 1, for example, the new page becomes item 2 and is shown.
		currentFolder = FolderFragment.forPath(folderModel.getPath(), folderModel.getSource());
		currentFolder.setFolderNavigation(ExplorerFragment.this);
		explorerFolderSectionPageAdapter.addPage(currentFolder, folderModel.getName());
		explorerFolderSectionPageAdapter.notifyDataSetChanged();
		explorer_sections_pager.setCurrentItem(explorer_sections_pager.getCurrentItem() + 1, true);
	}

	@Override
	public void clearFolders() {
		// Removes pages from the last index down to 0, so no removal shifts an index that has yet
		// to be removed.
		int i = explorerFolderSectionPageAdapter.getCount() - 1;
		while (i >= 0) {
			explorerFolderSectionPageAdapter.remove(i);
			i--;
		}
		currentFolder = null;
	}

	@Override
	public void disableSwitchUserButton() {
		if (switchUserMenuItem != null){
				switchUserMenuItem.setEnabled(false);
				switchUserMenuItem.setIcon(R.drawable.ic_user_cloud_disabled);
		}
	}

	@Override
	public void displayAccountSelector(boolean exitOnCancel) {
		// Stored so that onActivityResult knows whether to leave for the library view if the
		// chooser is cancelled.
		exitOnCancelAccountDialog = exitOnCancel;

		Account selectedAccount = null;
		// Looks for the device account whose name matches the stored one so the chooser can
		// preselect it; if none matches, selectedAccount stays null.
		Account[] availableAccounts = AccountManager.get(getActivity()).getAccounts();
		for (Account a: availableAccounts) {
			if (a.name.equals(presenter.getChosenAccountName())){
				selectedAccount = a;
				break;
			}
		}

		// The chooser intent comes from the presenter's credential object, and its result returns
		// with REQUEST_ACCOUNT_PICKER.
		startActivityForResult(
				presenter.getCredentials().newChooseAccountIntent()
						.putExtra("overrideTheme", 1)
						.putExtra( "selectedAccount", selectedAccount),
				REQUEST_ACCOUNT_PICKER);

	}

	@Override
	public void enableSwitchUserButton() {
		if (switchUserMenuItem != null){
				switchUserMenuItem.setEnabled( true );
				switchUserMenuItem.setIcon(R.drawable.ic_user_cloud);
		}
	}

	@Override
	public void folderUp() {
		// Order matters: the pager steps back first, the page now current becomes currentFolder,
		// and only then is the page to its right removed. From item 2, for example, the pager
		// shows item 1 and page 2 is dropped.
		explorer_sections_pager.setCurrentItem(explorer_sections_pager.getCurrentItem() - 1, true);
		currentFolder = (FolderFragment) explorerFolderSectionPageAdapter.getItem(explorer_sections_pager.getCurrentItem());
		explorerFolderSectionPageAdapter.remove(explorer_sections_pager.getCurrentItem() + 1);
		explorerFolderSectionPageAdapter.notifyDataSetChanged();
	}

	@Override
	public int getCurrentPathIndex() {
		return explorer_sections_pager.getCurrentItem();
	}

	public int getSource(){
		return source;
	}

	@Override
	public void hideLoading() {

    }

    @Override
	public void hideProgressDialog(){
		// Does nothing if no dialog was ever built. Otherwise it dismisses the dialog and clears
		// the flag, so the next progress call builds a new one.
		if (alertDialog != null){
			alertDialog.dismiss();
			syncDialogDisplayed = false;
		}
	}

	/**
	 * Hide a view with an animation
	 *
	 * @param view the view that will be hide
	 */
	public void hideView(View view) {
		// Only a visible view is animated. When the animation ends the view becomes INVISIBLE, not
		// GONE, so it keeps its space in the layout.
		if (view.getVisibility() == View.VISIBLE) {
			hideAnimation.setDuration(200);
			hideAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(hideAnimation);
			hideAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					view.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every branch that does not return ends in presenter.init() below, so the listing is
		// rebuilt with whatever source and account were set here.
		switch (requestCode) {
			case REQUEST_CODE_SIGN_IN:
				presenter.setSource(1);
				break;
			case REQUEST_ACCOUNT_PICKER:
				// The presenter is told the chooser closed whether or not an account was picked.
				presenter.accountDialogDismissed();
				// A picked account switches the source to 1. setChosenAccount is skipped when the
				// result carries no account name.
				if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
					String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
					presenter.setSource(1);
					if (accountName != null){
						presenter.setChosenAccount(accountName);
					}
                    presenter.showFabSyncTip();
				}
				else {
					// On cancel, init is not called. Either the activity opens the library view,
					// or the flag is set back to its default for the next chooser.
					if (exitOnCancelAccountDialog) {
						((NavigationActivity) getActivity()).openLibraryView();
						return;
					}
					exitOnCancelAccountDialog = true; // set it to true by default
					return;
				}
				break;
			case REQUEST_AUTHORIZATION:
				// Authorization that was not granted returns without re-running init.
				if (resultCode != Activity.RESULT_OK) {
					return;
				}
				break;
			// Any other request code resets the source to 0 before init.
			default:
				presenter.setSource(0);
				break;
		}
		presenter.init();
	}

	@Override
	public boolean onBackPressed() {
		return presenter.goBack();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate so that onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The switch-user item is shown and wired only for a non-zero source.
		// presenter.onMenuLoaded runs in both cases, after any assignment of switchUserMenuItem.
		if (source != 0) {
			switchUserMenuItem = menu.findItem(R.id.action_user);
			switchUserMenuItem.setVisible(true);
			switchUserMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					presenter.switchUserButtonClicked();
					return true;
				}
			});
		}
		presenter.onMenuLoaded();
		super.onCreateOptionsMenu(menu, inflater);
	}

	public void requestUserAuthorizationPermission(Exception requestException){
		// Only a UserRecoverableAuthIOException carries an intent the user can act on, and other
		// exceptions are ignored. Its result returns as REQUEST_AUTHORIZATION and re-runs init
		// when it is OK.
		if (requestException instanceof UserRecoverableAuthIOException) {
			startActivityForResult( ((UserRecoverableAuthIOException)requestException).getIntent(), REQUEST_AUTHORIZATION);
		}
	}

	// Release resources
	@Override
	public void onDestroy() {
		// The presenter is torn down before the dialog is dismissed and the fragment destroyed.
		presenter.destroy();
		release();
		super.onDestroy();
	}

	@Override
	public void onFolderClick(FolderModel folderModel, Fragment fragment) {
		// Pages to the right of the current one are dropped before the presenter opens the folder,
		// so the new page from addFolder comes directly after the page that was clicked.
		explorerFolderSectionPageAdapter.removeFrom(explorer_sections_pager.getCurrentItem() + 1);
		presenter.goToFolder(folderModel);
	}

	@Override
	public void onPause() {
		// The presenter pauses before the fragment does.
		this.presenter.pause();
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == REQUEST_PERMISSION_GET_ACCOUNTS) {
			// An empty result array, which Android delivers when the request is interrupted,
			// counts as a denial. Only the first result, GET_ACCOUNTS, is checked.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				chooseAccount();
			} else {
				// without the permission, go back to the library
				((NavigationActivity) getActivity()).openLibraryView();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter resumes after the fragment has resumed.
		this.presenter.resume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(SAVED_SOURCE, source);
		outState.putBoolean(SAVED_DIALOG_IN_BACKGROUND, presenter.isProgressDialogInBackground());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A saved state overrides any value passed to setSource, so the fragment returns to the
		// same source after recreation.
		if (savedInstanceState != null) {
			source = savedInstanceState.getInt(SAVED_SOURCE);
			presenter.setProgressDialogIsInBackground(savedInstanceState.getBoolean(SAVED_DIALOG_IN_BACKGROUND));
		}
		// Toolbar and buttons are set up only after the source is restored, because both depend on
		// it.
		configureMainToolbar();
		fabViewsVisibility();
		if (fab_sync != null) {
			// The ripple colour is overridden only on API 19.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
				fab_sync.setRippleColor(getResources().getColor(R.color.colorRipplePlayPauseAPI19));
			}
			fab_sync.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.synchronize();
				}
			});
		}

		// The presenter gets the source and this view before any init call below.
		presenter.setSource(source); // set first view in the correct source
		presenter.setView(this);

		// For Drive there are three paths: without GET_ACCOUNTS an explanation dialog leads to the
		// permission request, with the permission but no stored account the chooser opens, and
		// otherwise the listing starts. Local folders start at once.
		if (source == 1) {
			// Google Accounts management
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
				requestPermission();
			} else if (presenter.getChosenAccountName() == null) {
				chooseAccount();
			} else {
				presenter.init();
			}
		} else {
			presenter.init();
		}
		explorer_sections_pager.setAdapter(explorerFolderSectionPageAdapter);
		explorer_sections_tabs.setupWithViewPager(explorer_sections_pager);
	}

	/**
	 * The explanation dialog cannot be cancelled, so the permission request always follows its
	 * dismissal through OK. It asks for GET_ACCOUNTS and WRITE_EXTERNAL_STORAGE together.
	 */
	private void requestPermission() {
		// If the permission is not granted, show the user an ad hoc explanation
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.permission_explanation_dialog_title)
				.setMessage(R.string.permission_explanation_read_contacts)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setCancelable(false)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Once the explanation is dismissed, ask for the permissions; asked by the
						// fragment, so the result comes back to onRequestPermissionsResult here
						requestPermissions(
								new String[]{Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE},
								REQUEST_PERMISSION_GET_ACCOUNTS);
					}
				})
				.show();
	}

	/**
	 * Takes effect only if set before onViewCreated reads the field, and a saved state replaces
	 * it.
	 */
	public void setSource(int source){
		this.source = source;
	}

	@Override
	public void showCancellingProgressDialog() {
		// Reuses an open dialog or builds one, then switches it to an indeterminate bar with the
		// cancelling text.
		if (!syncDialogDisplayed) {
			showProgressDialog();
		}
		dialogText.setText(R.string.canceling);
		progressBar.setIndeterminate( true );
	}

	@Override
	public void showFabSyncTip(){
		// Points the tip at fab_sync, so fabViewsVisibility must already have looked the button
		// up.
		TapTargetView.showFor(getActivity(),
				TapTarget.forView(fab_sync, cloud_title_tip, cloud_tip)
						.outerCircleColor(R.color.colorAccent)      // Specify a color for the outer circle
						.outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
						.targetCircleColor(R.color.white)   // Specify a color for the target circle
						.titleTextSize(25)                  // Specify the size (in sp) of the title text
						.titleTextColor(R.color.white)      // Specify the color of the title text
						.descriptionTextSize(15)            // Specify the size (in sp) of the description text
						.descriptionTextColor(R.color.text_primary_theme_dark)  // Specify the color of the description text
						.textColor(R.color.text_primary_theme_dark)            // Specify a color for both the title and description text
						.textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
						.drawShadow(true)                   // Whether to draw a drop shadow or not
						.cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
						.tintTarget(false)                   // Whether to tint the target view's color
						.transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
						.targetRadius(60),
				null);
	}

	@Override
	public void showLoading() {

    }

    @Override
	public void showMobileSyncAlert() {
		// A notice that cannot be cancelled, closed only by OK, which triggers nothing else.
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.sync_alert_title)
				.setMessage(R.string.sync_alert_message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setCancelable(false)
				.show();
	}

	@Override
	public void showPreparingProgressDialog() {
		if (!syncDialogDisplayed) {
			showProgressDialog();
		}
		dialogText.setText(R.string.synchronizing);
		progressBar.setIndeterminate( true );
		// Placeholders until the first updateProgressDialog call supplies counts.
		currentPercentage.setText( "-%" );
		currentValue.setText( "-/-" );
	}

	@Override
	public void showProgressDialog() {
		// Builds a new dialog on every call and replaces all widget fields, which is why callers
		// check syncDialogDisplayed first.
		dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_progressbar, null);
		progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);
		dialogText = (TextView) dialogView.findViewById(R.id.tv_dialog_title); // Text
		dialogView.findViewById(R.id.btn_background).setOnClickListener(new View.OnClickListener() { // background Button
			@Override
			public void onClick(View v) {
				// Both buttons hand off to the presenter, which decides what sending to the
				// background or cancelling does.
				presenter.hideProgressDialogToBackground();
			}
		});
		dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() { // cancel Button Listener
			@Override
			public void onClick(View v) {
				presenter.cancelSynchronization();
			}
		});
		currentPercentage = (TextView) dialogView.findViewById(R.id.tv_current_percentage); // percentage TextView
		currentValue = (TextView) dialogView.findViewById(R.id.tv_current_value); // songs TextView

		dialog = new AlertDialog.Builder(getContext());
		dialog.setView(dialogView);
		alertDialog = dialog.show();
		// Back presses and outside taps cannot close it, so only the two buttons act.
		alertDialog.setCancelable(false);
		currentPercentage.setText( "-%" );
		currentValue.setText( "-/-" );
		progressBar.setIndeterminate( true );
		syncDialogDisplayed = true;
	}

	/**
	 * Show a view with an animation
	 *
	 * @param view the view that will be show
	 */
	public void showView(View view){
		// A visible view is left alone. Any other view becomes visible at once and then scales up
		// from nothing with an overshoot, after a 200 ms delay and over 300 ms.
		if (view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE){
			view.setVisibility(View.VISIBLE);
			showAnimation.setDuration(300);
			showAnimation.setStartOffset(200);
			showAnimation.setInterpolator(new OvershootInterpolator());
			view.startAnimation(showAnimation);
		}
	}

	@Override
	public void updateCurrentFolder() {
		// Nothing is refreshed while no folder page is open.
		if (currentFolder != null) {
			currentFolder.updateFolder();
		}
	}

	@Override
	public void updateProgressDialog(int percentage, int total_files) {
		if (!syncDialogDisplayed) {
			showProgressDialog();
		}
		progressBar.setIndeterminate( false );
		// The first argument is a processed count, not a percent, and a zero total is treated as 1
		// to avoid dividing by zero. For example, 30 and 120 give 0.25, shown as 25% and 30/120,
		// while 0 and 0 show 0% and 0/0.
		double downloadPercentage = (double) percentage / (double) (total_files == 0 ? 1 : total_files);
		int progress = (int) (downloadPercentage * 100);
		currentPercentage.setText( String.valueOf( progress ) + "%");
		currentValue.setText( String.valueOf( percentage ) + "/" + String.valueOf( total_files ));
		// The bar animates from its current progress to the new value over 500 ms instead of
		// jumping.
		ObjectAnimator progressAnimator = ObjectAnimator.ofInt( progressBar, "progress", progress );
		progressAnimator.setDuration(500);
		progressAnimator.setInterpolator(new LinearInterpolator());
		progressAnimator.start();
	}
}
