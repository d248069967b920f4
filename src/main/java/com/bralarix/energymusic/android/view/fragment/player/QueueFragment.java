/*
 * Shows the current play queue as a vertical list under a toolbar, with QueuePresenter supplying
 * the songs. onViewCreated wires the RecyclerView to a renderer adapter and registers this
 * fragment as the row listener, then attaches and starts the presenter. The presenter pushes songs
 * back through renderQueue, and a tapped row goes to the presenter to play from the queue. Pause,
 * resume and destroy are forwarded to the presenter.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.PlayerComponent;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.android.presenter.media.player.QueuePresenter;
import com.bralarix.energymusic.android.view.QueueView;
import com.bralarix.energymusic.android.view.activity.ToolbarActivity;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment;
import com.bralarix.energymusic.android.view.renderer.QueueSongRendererBuilder;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import javax.inject.Inject;

public class QueueFragment extends MediaItemListFragment implements QueueView {

  /**
   * Injected with the queue-specific builder; this is the builder handed to the adapter in
   * onViewCreated.
   */
  @Inject QueueSongRendererBuilder mediaItemRendererBuilder;
  @Inject QueuePresenter presenter;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.mediaitem_recyclerview) RecyclerView mediaitem_recyclerview;

  @BindColor(R.color.white) int titleColor;
  @BindString(R.string.queue_title) String title;

  private RVRendererAdapter rendererAdapter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_queue;
  }

  @Override protected void injectDependencies() {
    // Fields marked @Inject stay null until this runs.
    getComponent(PlayerComponent.class).inject(this);
  }

  @Override protected void setupViews() {
    // Sets the song-specific image and text on the base fragment's itemPlaceHolder view.
    itemPlaceHolder.setImageResource(R.drawable.ic_folders_song_placeholder);
    itemPlaceHolder.setTextResource(R.string.placeholder_song);
  }

  @Override public Context context() {
    return getContext();
  }

  @Override protected MediaItemListPresenter getPresenter() {
    return presenter;
  }

  public boolean hasContent() {
    return presenter.hasContent();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override public void onMediaItemClicked(MediaItemModel mediaItem) {
    // The cast assumes every row is a SongModel, which holds for rows supplied by renderQueue; any
    // other MediaItemModel would throw ClassCastException.
    presenter.playFromQueue((SongModel) mediaItem);
  }

  @Override public void onPause() {
    // The presenter pauses before the fragment's own pause and resumes only after super.onResume,
    // so it stops before the fragment does and restarts after it.
    presenter.pause();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LinearLayoutManager layoutManager = new LinearLayoutManager(context());
    mediaitem_recyclerview.setLayoutManager(layoutManager);
    // The adapter must exist before presenter.init below: renderQueue writes straight into
    // rendererAdapter and would hit null if the presenter rendered during init.
    rendererAdapter = new RVRendererAdapter(mediaItemRendererBuilder);
    mediaItemRendererBuilder.setMediaItemModelRendererListener(this);
    mediaItemRendererBuilder.init();
    mediaitem_recyclerview.setAdapter(rendererAdapter);

    presenter.setView(this);
    presenter.init();

    toolbar.setTitle(title);
    toolbar.setTitleTextColor(titleColor);

    // Only a ToolbarActivity host takes over the toolbar; in any other activity the toolbar still
    // gets its title, color and back handling.
    if (getActivity() instanceof ToolbarActivity)
      ((ToolbarActivity) getActivity()).setToolbar(toolbar);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The navigation icon acts as the host activity's back press.
        getActivity().onBackPressed();
      }
    });
  }

  @Override public void renderQueue(List<SongModel> queue) {
    // Replaces the whole collection and redraws every row, so each call must pass the full queue,
    // not just the changes.
    rendererAdapter.setCollection(new ListAdapteeCollection<>(queue));
    rendererAdapter.notifyDataSetChanged();
  }
}
