package com.aldaza.ad_client.ad;

import android.app.Activity;

import com.chuangzhi.cm.SDD;
import com.chuangzhi.cn.TDD;

public class CP {

	/**
	 * Shows the SDD and TDD ads for the given activity.
	 * The id arguments and isopen are not used.
	 */
	public static void cp_AD(Activity context, String ad_id_1, String ad_id_2,int isopen){
	// Both calls share one try block. If SDD throws, TDD is never started, and the exception is
	// only printed.
	try{
		 
			SDD.getInstance(context, Ad.amad).show ( true , true , true );
			
		    TDD tdd = TDD.getInstance(context, Ad.amad );
			
			tdd.setType(context, true ,true);
		    tdd.start(context); 
	}catch(Exception e){
		e.printStackTrace();
	}
	}

}
