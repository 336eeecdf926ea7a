package cn.soldaria.xiaoerjibinbaike;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Base64;
import android.webkit.WebView;

import biz.source_code.miniTemplator.MiniTemplator;

import cn.soldaria.xiaoerjibinbaike.utils.ResourceUtils;

import com.aldaza.ad_client.util.Utils;
import com.evvalio.study.data.entity.XaioErArticle;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Shows one article, passed as the serializable "article" extra, by filling a raw HTML template
 * and loading it into a WebView.
 */
public class ArticleActivity extends ActionBarActivity {


    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new Utils.getBanner().execute(this);

        new Utils.getCP().execute(this);

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_article);
        webView = (WebView) findViewById(R.id.webView);
        article = (XaioErArticle) getIntent().getSerializableExtra("article");
        MiniTemplator.TemplateSpecification templateSpec = new MiniTemplator.TemplateSpecification();

        try {
            templateSpec.charset = Charset.forName("UTF-8");
            templateSpec.templateText = ResourceUtils.getFileFromRaw(this, R.raw.article_template);
            MiniTemplator t = new MiniTemplator(templateSpec);
            // The template's "title" and "content" variables are set from the article before
            // output is generated.
            t.setVariable("title", article.getTitle());
            t.setVariable("content", article.getContents());
            String text = t.generateOutput();

            webView.getSettings().setDefaultTextEncodingName("utf-8");
            String encode = webView.getSettings().getDefaultTextEncodingName();

            // The HTML goes in as base64, since any other encoding makes the WebView read it as
            // URL-encoded and "%" or "#" would garble or cut it. UTF-8 is declared in the MIME type
            // so non-ASCII text in the generated HTML is decoded correctly.
            webView.loadData(Base64.encodeToString(text.getBytes(encode), Base64.NO_WRAP),
                    "text/html;charset=UTF-8", "base64");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    XaioErArticle article;

}
