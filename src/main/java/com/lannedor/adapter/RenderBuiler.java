/*
 * Row holder driven by RenderAdapter: setContent is called before each render, and copy() makes a
 * shallow clone, so every copy shares the context and starts with the prototype's field values.
 */
package com.lannedor.adapter;

import android.content.Context;
import android.view.View;

/**
 * Builds one row of a RenderAdapter: setUpView finds the row's views, hookListeners wires them
 * once, and render shows the content bound to the row. The adapter copies the builder it was
 * given for each row, so every row keeps its own views.
 */
public abstract class RenderBuiler<T> implements Cloneable {

	private final Context context;
	private T content;

	public RenderBuiler(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public T getContent() {
		return content;
	}

	void setContent(T content) {
		this.content = content;
	}

	@SuppressWarnings("unchecked")
	RenderBuiler<T> copy() {
		try {
			// Cloneable is implemented, so the exception cannot arise; a subclass field already
			// set on the prototype is shared, not copied.
			return (RenderBuiler<T>) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public abstract void render();

	protected abstract void setUpView(View v);

	protected abstract void hookListeners(View v);

	protected abstract int getlayoutid();
}
