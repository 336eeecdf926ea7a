/*
 * Shows one XaioErBaiKe entry as an HTML page in a WebView. create takes the entry from the
 * arguments, fills the raw view_template with MiniTemplator and loads the result. On IOException
 * it only prints the stack trace.
 */
package cn.soldaria.xiaoerjibinbaike.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import biz.source_code.miniTemplator.MiniTemplator;

import cn.soldaria.xiaoerjibinbaike.R;
import cn.soldaria.xiaoerjibinbaike.utils.ResourceUtils;

import com.lannedor.v4.fragment.BaseFragment;
import com.evvalio.study.data.entity.XaioErBaiKe;

import java.io.IOException;
import java.nio.charset.Charset;

public class ViewFragment extends BaseFragment {
	XaioErBaiKe baike;
	private WebView webView;

	@Override
	public int getlayout() {
		return R.layout.fragment_view;
	}

	@Override
	public void create(Bundle b) {
		// The fragment needs arguments with a XaioErBaiKe under the "baike" key. Otherwise the
		// later baike calls throw an exception that the IOException handler does not catch.
		baike = (XaioErBaiKe) getArguments().getSerializable("baike");

		webView = (WebView) findViewById(R.id.webViev);

		MiniTemplator.TemplateSpecification templateSpec = new MiniTemplator.TemplateSpecification();
		try {
			templateSpec.charset = Charset.forName("UTF-8");
			templateSpec.templateText = ResourceUtils.getFileFromRaw(
					getActivity(), R.raw.view_template);

			MiniTemplator t = new MiniTemplator(templateSpec);
			t.setVariable("title", baike.getName());

			// Each setVariable pair followed by addBlock("info") adds one copy of the info block,
			// so the five rows appear in this order.
			t.setVariable("keyinfo", "别名");
			t.setVariable("valueinfo", baike.getCname());
			t.addBlock("info");

			t.setVariable("keyinfo", "挂号科室名");
			t.setVariable("valueinfo", baike.getGuahaokeshi());
			t.addBlock("info");

			t.setVariable("keyinfo", "费用");
			t.setVariable("valueinfo", baike.getFeiyong());
			t.addBlock("info");

			t.setVariable("keyinfo", "治疗方法");
			t.setVariable("valueinfo", baike.getZiliang());
			t.addBlock("info");

			t.setVariable("keyinfo", "是否医保");
			t.setVariable("valueinfo", baike.getYibao());
			t.addBlock("info");
 
			// These variables sit outside the info block, so each one is filled once.
			t.setVariable("content", baike.getDemo1());
			t.setVariable("zhengzhuang", baike.getZhengzhuang());
			t.setVariable("changyongyuewu", baike.getChangyongyuewu());
			t.setVariable("demo3", baike.getDemo3());

			String html = t.generateOutput();
			// The encoding is set first and then read back, so the page is loaded as UTF-8. A null
			// base URL means the HTML is loaded without a base location.
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			String encoding = webView.getSettings().getDefaultTextEncodingName();
			webView.loadDataWithBaseURL(null, html, "text/html", encoding, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
