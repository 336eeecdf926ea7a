/*
 * Holds a body area with a display name, an alternate name and a drawable id. It is Serializable
 * so it can travel in intent extras. A static list of eight areas is built once, when the class
 * loads, and getList serves it.
 */
package cn.soldaria.xiaoerjibinbaike.domain;

import cn.soldaria.xiaoerjibinbaike.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Buwei implements Serializable {
	private String cname;
	private String name;
	private int resid;

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The list is static, so every caller shares one instance, filled by the block below.
	 */
	static List<Buwei> list = new ArrayList<Buwei>();

	static {
		Buwei b = new Buwei();
		b.setName("全身");
		// resid is assigned directly because it has no setter. cname stays null for every entry
		// built here.
		b.resid = R.drawable.b1;
		list.add(b);
		
		b = new Buwei();
		b.setName("头部");
		b.resid = R.drawable.b2;
		list.add(b);
		
		b = new Buwei();
		b.setName("皮肤");
		b.resid = R.drawable.b3;
		list.add(b);
		
		b = new Buwei();
		b.setName("咽喉");
		b.resid = R.drawable.b4;
		list.add(b);
		
		b = new Buwei();
		b.setName("五脏");
		b.resid = R.drawable.b5;
		list.add(b);
		
		b = new Buwei();
		b.setName("呼吸");
		b.resid = R.drawable.b6;
		list.add(b);
		
		b = new Buwei();
		b.setName("肢体行为");
		b.resid = R.drawable.b7;
		list.add(b);
		
		b = new Buwei();
		b.setName("其他");
		b.resid = R.drawable.b9;
		list.add(b);
	}

	/**
	 * This returns the shared list itself, not a copy. Any change a caller makes is seen by every
	 * other user of getList.
	 */
	public static List<Buwei> getList() {
		return list;
	}

	public int getResid() {
		return resid;
	}

}
