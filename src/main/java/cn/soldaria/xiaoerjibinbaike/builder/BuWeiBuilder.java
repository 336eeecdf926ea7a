/*
 * Renders one Buwei as a row that shows its name and picture. Tapping the picture opens
 * BuweiListActivity with that Buwei attached, so this builder also handles navigation.
 */
package cn.soldaria.xiaoerjibinbaike.builder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.soldaria.xiaoerjibinbaike.BuweiListActivity;
import cn.soldaria.xiaoerjibinbaike.R;
import cn.soldaria.xiaoerjibinbaike.domain.Buwei;

import com.lannedor.adapter.RenderBuiler;

public class BuWeiBuilder extends RenderBuiler<Buwei> {

	private TextView title;
	private ImageView imageView;

	public BuWeiBuilder(Context context) {
		super(context);
	}

	@Override
	public void render() {
		Buwei item = getContent();
		title.setText("" + item.getName());
		// The resid is used directly as a drawable resource id, so it must name an existing
		// drawable.
		imageView.setImageResource(item.getResid());
	}

	@Override
	protected void setUpView(View v) {
		title = (TextView) v.findViewById(R.id.title);
		imageView = (ImageView) v.findViewById(R.id.imageView);
	}

	@Override
	protected void hookListeners(View v) {
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The content is read when the tap happens, not when the listener is attached, so
				// the intent carries the item the row shows at that moment.
				Buwei b = getContent();
				Intent intent = new Intent(getContext(),
						BuweiListActivity.class);
				// Buwei is Serializable, so it goes in as a serializable extra. The receiver has
				// to read it back under the same "buwei" key.
				intent.putExtra("buwei", b);
				getContext().startActivity(intent);
			}
		});
	}

	@Override
	protected int getlayoutid() {
		return R.layout.render_buwei;
	}

}
