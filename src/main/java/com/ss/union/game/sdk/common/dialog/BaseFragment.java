/*
 * Base for SDK pages that find their layout and views by resource name at run time. Subclasses
 * give a layout name and five hooks. The view-setup hooks run in a fixed order, and only after
 * initArgument accepts the fragment's arguments.
 */
package com.ss.union.game.sdk.common.dialog;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * SDK page base: inflates the layout named by getLayoutId(), then runs the hooks in order once
 * initArgument accepts the arguments. Resources are found by name.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getIdentifier returns 0 for an unknown name, and inflating resource 0 throws, so a wrong
        // layout name fails here.
        return inflater.inflate(getIdentifier(getLayoutId(), "layout"), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A false from initArgument leaves the inflated layout on screen with no views filled, no
        // data and no listeners.
        if (initArgument(getArguments())) {
            initView();
            initData();
            initListener();
            loadData();
        }
    }

    protected <T extends View> T findViewByName(String name) {
        // Only usable once onCreateView has returned, since getView() is null until then.
        return getView().findViewById(getIdentifier(name, "id"));
    }

    private int getIdentifier(String name, String type) {
        return getResources().getIdentifier(name, type, getActivity().getPackageName());
    }

    protected abstract String getLayoutId();

    protected abstract boolean initArgument(Bundle arguments);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void loadData();
}
