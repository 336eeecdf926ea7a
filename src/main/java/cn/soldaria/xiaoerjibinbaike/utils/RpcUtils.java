package cn.soldaria.xiaoerjibinbaike.utils;

import com.openyelp.client.RectClient;

public class RpcUtils {
	/**
	 * Every service from get() uses this endpoint, unless the system property rpc.url names another.
	 */
	static String url = "http://rpc.example:8080/opendata/rpc";

	public static <T> T get(Class<T> clazz) {
		return RectClient.getService(System.getProperty("rpc.url", url), clazz);
	}
}
