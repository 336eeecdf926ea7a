/*
 * Saves and reloads a list through Java serialization, one file per key in the app's private
 * files; each save replaces the earlier file.
 */
package com.lannedor.cache;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps a list of Serializable items in the app's private files, one file a key.
 */
public class DataCache<T> {

	/**
	 * Returns the list saved under key, or null when there is none or it can't be read.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T> load(Context context, String key) {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
			return (ArrayList<T>) in.readObject();
		} catch (FileNotFoundException e) {
			// A missing file returns null quietly; other read failures are printed and give null
			// too.
			return null;
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void save(Context context, ArrayList<T> list, String key) {
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
			out.writeObject(list);
		} catch (IOException e) {
			// A failed write is only printed; the caller is not told.
			e.printStackTrace();
		}
	}
}
