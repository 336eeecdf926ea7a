/*
 * Binds PageRpc to XaioErArticle; the constructor only hands the Pagination to PageRpc.
 */
package com.evvalio.study.data.dto;

import com.evvalio.study.data.core.Pagination;
import com.evvalio.study.data.entity.XaioErArticle;

public class XaioErArticleRpc extends PageRpc<XaioErArticle> {
	
	public XaioErArticleRpc(Pagination page) {
		super(page);
	}

}
