/*
 * Binds PageRpc to XaioErBaiKe; the constructor only hands the Pagination to PageRpc.
 */
package com.evvalio.study.data.dto;

import com.evvalio.study.data.core.Pagination;
import com.evvalio.study.data.entity.XaioErBaiKe;

public class XaioErBaiKeRpc extends PageRpc<XaioErBaiKe> {
	
	public XaioErBaiKeRpc(Pagination page) {
		super(page);
	}

}
