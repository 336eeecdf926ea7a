package com.evvalio.study.data.service;

import com.evvalio.study.data.dto.XaioErArticleRpc;

/**
 * Articles, served by the remote RPC server.
 */
public interface XaioErArticleService {

	/**
	 * Page pageNo (from 1) of all articles.
	 */
	XaioErArticleRpc page(int pageNo, int pageSize);
}
