/*
 * Renders one XaioErBaiKe as a row that shows its name, using the render_buwei_info layout.
 */
package cn.soldaria.xiaoerjibinbaike.builder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.soldaria.xiaoerjibinbaike.R;

import com.lannedor.adapter.RenderBuiler;
import com.evvalio.study.data.entity.XaioErBaiKe;

public class BuweiInfoBuilder extends RenderBuiler<XaioErBaiKe> {

	private TextView title;

	public BuweiInfoBuilder(Context context) {
		super(context);
	}

	@Override
	public void render() {
		XaioErBaiKe item = getContent();
		// This needs title to have been set by setUpView. A null name shows as the text null
		// because of the empty-string concatenation.
		title.setText("" + item.getName());
	}

	@Override
	protected void setUpView(View v) {
		title = (TextView) v.findViewById(R.id.title);
	}

	@Override
	protected void hookListeners(View v) {

	}

	@Override
	protected int getlayoutid() {
		return R.layout.render_buwei_info;
	}

}
