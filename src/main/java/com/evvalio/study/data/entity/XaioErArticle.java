/*
 * JPA entity for one row of table xaioerarticle, with a generated id, a title and contents of up
 * to 2000 characters.
 */
package com.evvalio.study.data.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xaioerarticle")
public class XaioErArticle implements Serializable {
	/**
	 * AUTO leaves the choice of id generation to the persistence provider; until the entity is
	 * persisted the id stays null unless set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String title;

	@Column(length=2000)
	private String contents;

	public Long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContents() {
		return contents;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

}
