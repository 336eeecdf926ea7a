/*
 * Read-only view of one page of query results, with totals and neighbouring page numbers.
 */
package com.evvalio.study.data.core;

/**
 * 分页相关数据接口.
 */
public interface Paginable {
	/**
	 * 判断是否是第一页
	 */
	public boolean isFirstPage();

	/**
	 * 判断是否是最后一页
	 */
	public boolean isLastPage();

	/**
	 * 获取下一页页码
	 */
	public int getNextPage();

	/**
	 * Page number before the current one.
	 */
	public int getPrePage();

	/**
	 * 页码
	 */
	public int getPageNo();

	/**
	 * 每页的记录数
	 */
	public int getPageSize();

	/**
	 * 获取总页数
	 */
	public int getTotalPage();

	/**
	 * 获得查找对象的总记录数
	 */
	public int getTotalCount();
}
