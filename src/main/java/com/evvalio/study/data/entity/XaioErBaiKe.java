/*
 * JPA entity stored in table xaioerbaike, one row per record, with a generated Long id and
 * otherwise only string columns. Six text columns are widened to 2000 characters through
 * @Column(length); the others keep the provider's default length. Each field has a plain getter
 * and setter, and toString prints every field. The class is Serializable, so instances can also be
 * passed around outside the persistence context.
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
@Table(name = "xaioerbaike")
public class XaioErBaiKe implements Serializable {
	/**
	 * Stays null until the entity is persisted; with AUTO the provider picks sequence, identity or
	 * table generation for the value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String name;
	
	private String typeinfo;
	
	/**
	 * Length 2000 only affects the column size when the schema is generated; it is not checked by
	 * these setters.
	 */
	@Column(length=2000)
	private String zhengzhuang;
	
	@Column(length=2000)
	private String ziliang;
	
	@Column(length=2000)
	private String binying;
	
	@Column(length=2000)
	private String changyongyuewu;
	
	@Column(length=2000)
	private String jibinzice;
	
	@Column(length=2000)
	private String xiangmujiancha;
	
	
	private String cname;
	
	private String guahaokeshi;
	
	private String yibao;
	
	private String feiyong;
	
	/**
	 * demo1 to demo5 are ordinary string columns like the rest.
	 */
	private String demo1;
	
	private String demo2;
	
	private String demo3;
	
	private String demo4;
	
	private String demo5;
	public String getBinying() {
		return binying;
	}

	public String getChangyongyuewu() {
		return changyongyuewu;
	}

	public String getCname() {
		return cname;
	}

	
	public String getDemo1() {
		return demo1;
	}

	public String getDemo2() {
		return demo2;
	}

	public String getDemo3() {
		return demo3;
	}

	public String getDemo4() {
		return demo4;
	}

	public String getDemo5() {
		return demo5;
	}

	public String getFeiyong() {
		return feiyong;
	}

	public String getGuahaokeshi() {
		return guahaokeshi;
	}

	/**
	 * Returns null for an instance that has not been persisted yet.
	 */
	public Long getId() {
		return id;
	}

	public String getJibinzice() {
		return jibinzice;
	}

	public String getName() {
		return name;
	}

	public String getTypeinfo() {
		return typeinfo;
	}

	public String getXiangmujiancha() {
		return xiangmujiancha;
	}

	public String getYibao() {
		return yibao;
	}

	public String getZhengzhuang() {
		return zhengzhuang;
	}

	public String getZiliang() {
		return ziliang;
	}

	public void setBinying(String binying) {
		this.binying = binying;
	}

	public void setChangyongyuewu(String changyongyuewu) {
		this.changyongyuewu = changyongyuewu;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setDemo1(String demo1) {
		this.demo1 = demo1;
	}

	public void setDemo2(String demo2) {
		this.demo2 = demo2;
	}

	public void setDemo3(String demo3) {
		this.demo3 = demo3;
	}

	public void setDemo4(String demo4) {
		this.demo4 = demo4;
	}

	public void setDemo5(String demo5) {
		this.demo5 = demo5;
	}

	public void setFeiyong(String feiyong) {
		this.feiyong = feiyong;
	}

	public void setGuahaokeshi(String guahaokeshi) {
		this.guahaokeshi = guahaokeshi;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setJibinzice(String jibinzice) {
		this.jibinzice = jibinzice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTypeinfo(String typeinfo) {
		this.typeinfo = typeinfo;
	}

	public void setXiangmujiancha(String xiangmujiancha) {
		this.xiangmujiancha = xiangmujiancha;
	}

	public void setYibao(String yibao) {
		this.yibao = yibao;
	}

	public void setZhengzhuang(String zhengzhuang) {
		this.zhengzhuang = zhengzhuang;
	}

	public void setZiliang(String ziliang) {
		this.ziliang = ziliang;
	}

	@Override
	public String toString() {
		// Concatenates all nineteen fields, and null fields print as "null"; the six 2000-length
		// columns alone can add up to 12000 characters.
		return "XaioErBaiKe [id=" + id + ", name=" + name + ", typeinfo="
				+ typeinfo + ", zhengzhuang=" + zhengzhuang + ", ziliang="
				+ ziliang + ", binying=" + binying + ", changyongyuewu="
				+ changyongyuewu + ", jibinzice=" + jibinzice
				+ ", xiangmujiancha=" + xiangmujiancha + ", cname=" + cname
				+ ", guahaokeshi=" + guahaokeshi + ", yibao=" + yibao
				+ ", feiyong=" + feiyong + ", demo1=" + demo1 + ", demo2="
				+ demo2 + ", demo3=" + demo3 + ", demo4=" + demo4 + ", demo5="
				+ demo5 + "]";
	}

}
