/*
 * Renders one XaioErArticle as a row that shows only its title, using the render_article layout.
 */
package cn.soldaria.xiaoerjibinbaike.builder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.soldaria.xiaoerjibinbaike.R;

import com.lannedor.adapter.RenderBuiler;
import com.evvalio.study.data.entity.XaioErArticle;

public class ArticleBuilder extends RenderBuiler<XaioErArticle> {

	private TextView title;

	public ArticleBuilder(Context context) {
		super(context);
	}

	@Override
	public void render() {
		XaioErArticle item = getContent();
		// This relies on setUpView having already filled title. Concatenating with an empty string
		// turns any value into text, so a null title shows as the word null.
		title.setText("" + item.getTitle());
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
		return R.layout.render_article;
	}

}
