package com.evvalio.study.data.service;

import com.evvalio.study.data.dto.XaioErBaiKeRpc;

/**
 * Illness entries, served by the remote RPC server.
 */
public interface XaioErBaiKeService {

	/**
	 * Page pageNo (from 1) of the entries of one body part.
	 */
	XaioErBaiKeRpc pageByBuWei(String buwei, int pageNo, int pageSize);

	/**
	 * Page pageNo (from 1) of the entries whose symptoms contain key.
	 */
	XaioErBaiKeRpc pageZhengZhaung(String key, int pageNo, int pageSize);
}
