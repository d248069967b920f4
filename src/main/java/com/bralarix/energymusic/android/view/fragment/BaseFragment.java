/*
 * Base for fragments that inflate a layout chosen by the subclass. It binds that layout's views
 * with ButterKnife and then lets the subclass inject its dependencies, including the shared
 * navigator field.
 */
package com.bralarix.energymusic.android.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bralarix.energymusic.android.di.HasComponent;
import com.bralarix.energymusic.android.navigator.Navigator;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    @Inject
    public Navigator navigator;

    private void injectViews(View view) {
        ButterKnife.bind(this, view);
    }

    protected abstract void injectDependencies();

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before injectDependencies runs. A subclass that calls
        // super.onViewCreated first therefore has both its views and its injected fields ready,
        // and navigator stays null until this point.
        injectViews(view);
        injectDependencies();
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentClass) {
        // The hosting activity must implement HasComponent, and its component must be of
        // componentClass, or a ClassCastException is thrown.
        return componentClass.cast(((HasComponent<C>) getActivity()).getComponent());
    }

}
