/*
 * Backs a ListView or GridView with an in-memory list; for a new row view it clones the prototype
 * builder, inflates that copy's layout, lets it find its views and attach listeners, and stores it
 * as the view's tag, while a recycled view reuses its tagged copy, which gets the position's item
 * and renders.
 */
package com.lannedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items, each row made and shown by its own copy of the given RenderBuiler.
 */
public class RenderAdapter<T> extends BaseAdapter {

	private final Context context;
	private final RenderBuiler<T> builder;
	private final List<T> data = new ArrayList<T>();

	public RenderAdapter(Context context, RenderBuiler<T> builder) {
		this.context = context;
		this.builder = builder;
	}

	/**
	 * Neither addAll nor clear calls notifyDataSetChanged, so the caller must do it before the
	 * list view sees the change.
	 */
	public void addAll(Collection<? extends T> items) {
		data.addAll(items);
	}

	public void clear() {
		data.clear();
	}

	public T getData(int position) {
		return data.get(position);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return getData(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		RenderBuiler<T> row;
		if (convertView == null) {
			row = builder.copy();
			convertView = LayoutInflater.from(context).inflate(row.getlayoutid(), parent, false);
			row.setUpView(convertView);
			row.hookListeners(convertView);
			convertView.setTag(row);
		} else {
			row = (RenderBuiler<T>) convertView.getTag();
		}
		row.setContent(data.get(position));
		row.render();
		return convertView;
	}
}
