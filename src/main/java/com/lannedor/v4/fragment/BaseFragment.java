/*
 * Inflates the subclass's layout in onCreateView and keeps its root, then calls create from
 * onViewCreated with the saved state, so view lookups in create already find the layout.
 */
package com.lannedor.v4.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Fragment whose view is the layout getlayout() names; create() runs once that view exists.
 */
public abstract class BaseFragment extends Fragment {

	private View view;

	public abstract int getlayout();

	public abstract void create(Bundle b);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(getlayout(), container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		create(savedInstanceState);
	}

	public View findViewById(int id) {
		// Before onCreateView has run, view is null and this throws NullPointerException.
		return view.findViewById(id);
	}
}
