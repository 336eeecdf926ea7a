/*
 * Declares a getter and setter pair for keeping an int scroll state.
 */
package com.lannedor.adapter;

public interface ScrollStatePersister {

	public int getScrollState();

	public void setScrollState(int scrollState);
}
