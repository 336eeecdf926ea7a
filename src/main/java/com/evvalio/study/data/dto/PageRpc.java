/*
 * Wraps a Pagination and hands back its entries typed as T; the cast is unchecked, so a wrong T
 * only fails where an entry is used.
 */
package com.evvalio.study.data.dto;

import java.io.Serializable;
import java.util.List;

import com.evvalio.study.data.core.Pagination;

/**
 * A page of entries as the RPC service answers it.
 */
public class PageRpc<T> implements Serializable {

	private Pagination page;

	public PageRpc(Pagination page) {
		this.page = page;
	}

	@SuppressWarnings("unchecked")
	public List<T> getList() {
		return (List<T>) page.getList();
	}
}
