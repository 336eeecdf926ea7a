package com.openyelp.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;

import com.caucho.hessian.client.HessianProxyFactory;

/**
 * Stand-in for the RPC client library: hands the calls on to Hessian. A call that fails, for
 * example with the server down, answers null.
 */
public class RectClient {

	public static <T> T getService(String url, Class<T> clazz) {
		final Object remote;
		try {
			remote = new HessianProxyFactory(RectClient.class.getClassLoader()).create(clazz, url);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(url, e);
		}
		return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						try {
							return method.invoke(remote, args);
						} catch (InvocationTargetException e) {
							System.err.println("RPC " + method.getName() + " failed: " + e.getCause());
							return null;
						}
					}
				}));
	}
}
