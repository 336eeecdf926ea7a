/*
 * Derives the page count from totalCount and pageSize, and the first, last, next and previous page
 * checks all compare pageNo with it, staying put at either end.
 */
package com.evvalio.study.data.core;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a query: its number and size, the total count and that page's entries.
 */
public class Pagination implements Paginable, Serializable {
	private int pageNo;
	private int pageSize;
	private int totalCount;
	private List<?> list;

	public Pagination(int pageNo, int pageSize, int totalCount, List<?> list) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.list = list;
	}

	public List<?> getList() {
		return list;
	}

	public boolean isFirstPage() {
		return pageNo <= 1;
	}

	public boolean isLastPage() {
		return pageNo >= getTotalPage();
	}

	public int getNextPage() {
		return isLastPage() ? pageNo : pageNo + 1;
	}

	public int getPrePage() {
		return isFirstPage() ? pageNo : pageNo - 1;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalPage() {
		// A non-positive size or no entries counts as one page, so page 1 is both first and last.
		if (pageSize <= 0 || totalCount == 0) {
			return 1;
		}
		// Rounds up: 101 entries at 50 a page give (101 + 49) / 50 = 3.
		return (totalCount + pageSize - 1) / pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
