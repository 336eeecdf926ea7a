/*
 * Reads a whole raw resource into one String, closing the stream even when reading fails.
 */
package cn.soldaria.xiaoerjibinbaike.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

	/**
	 * Returns the text of a raw resource, read as UTF-8.
	 */
	public static String getFileFromRaw(Context context, int resid) throws IOException {
		try (InputStream in = context.getResources().openRawResource(resid)) {
			// Bytes are collected first and decoded once, so a UTF-8 character split across two
			// 4096-byte reads stays whole.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
}
