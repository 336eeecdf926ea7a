package cn.soldaria.xiaoerjibinbaike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.soldaria.xiaoerjibinbaike.domain.Buwei;
import cn.soldaria.xiaoerjibinbaike.fragment.ViewFragment;

import com.evvalio.study.data.server.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's screens at work, against the stand-in RPC server serving this test's own data.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {

    private static final String DATA =
            "baike\t感冒\t全身\t发热、咳嗽\t上感\t儿科\t100元\t多喝水\t是\t简介一\t药一\t其他一\n"
            + "baike\t湿疹\t皮肤\t瘙痒、皮疹\t奶癣\t皮肤科\t200元\t保湿\t是\t简介二\t药二\t其他二\n"
            + "baike\t水痘\t皮肤\t发热、皮疹\t水花\t儿科\t300元\t隔离\t否\t简介三\t药三\t其他三\n"
            + "article\t文章一\t内容一，第#1条，约占50%\n"
            + "article\t文章二\t内容二\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        Path data = folder.newFile("data.tsv").toPath();
        Files.write(data, DATA.getBytes(StandardCharsets.UTF_8));
        // Port 0 asks the system for a free port, read back from the server's address.
        server = StandInServer.start(0, data);
        System.setProperty("rpc.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/opendata/rpc");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("rpc.url");
    }

    private MainActivity home() {
        return start(MainActivity.class, null);
    }

    @Test
    public void homeShowsBodyPartsAndArticlesAndCachesThem() {
        MainActivity main = home();
        assertEquals("首页", main.getSupportActionBar().getTitle());
        // DATA names only two body parts, so these eight cells, and the last one's label and
        // picture, come from the app itself.
        assertEquals(8, main.myGridView.getChildCount());
        TextView name = (TextView) main.myGridView.getChildAt(7).findViewById(R.id.title);
        ImageView picture = (ImageView) main.myGridView.getChildAt(7).findViewById(R.id.imageView);
        assertEquals("其他", name.getText().toString());
        assertEquals(R.drawable.b9, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(2, main.articleadapter.getCount());

        // With the server down the client stub answers null, so this second start can show the two
        // articles only from what the first start cached.
        server.stop(0);
        MainActivity again = home();
        assertEquals(2, again.articleadapter.getCount());
        assertEquals("文章一", again.articleadapter.getData(0).getTitle());
    }

    @Test
    public void bodyPartPictureOpensItsListAndUpGoesBack() {
        MainActivity main = home();
        // Under Robolectric the click only records the intent, so the list screen is started by
        // hand with it; cell 2 stands for 皮肤.
        main.myGridView.getChildAt(2).findViewById(R.id.imageView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("皮肤", ((Buwei) next.getSerializableExtra("buwei")).getName());

        BuweiListActivity list = start(BuweiListActivity.class, next);
        assertEquals("皮肤", list.getSupportActionBar().getTitle());
        assertEquals(2, list.adapter.getCount());
        assertEquals("湿疹", list.adapter.getData(0).getName());
        assertEquals("水痘", list.adapter.getData(1).getName());

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchOpensMatchesAndRefreshKeepsThem() {
        MainActivity main = home();
        // An empty search box must start nothing; settle first runs any task the click may have
        // started.
        main.button.performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());

        main.editText.setText("皮疹");
        main.button.performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), next.getComponent().getClassName());
        SearchListActivity search = start(SearchListActivity.class, next);
        assertEquals(2, search.adapter.getCount());

        search.onRefresh();
        settle();
        assertEquals(2, search.adapter.getCount());
        assertEquals("湿疹", search.adapter.getData(0).getName());
    }

    @Test
    public void articleRowOpensTheArticlePage() {
        MainActivity main = home();
        // Position 0 is not enabled, so the first article sits at position 1.
        assertFalse(main.listView.getAdapter().isEnabled(0));
        main.listView.performItemClick(null, 1, 0);
        ArticleActivity article = start(ArticleActivity.class, shadowOf(main).getNextStartedActivity());
        ShadowWebView.LoadData load = shadowOf(article.webView).getLastLoadData();
        // The page arrives base64-encoded and is decoded as UTF-8 for the checks; in that form the
        // # and % of the text need no escaping.
        assertEquals("base64", load.encoding);
        String html = new String(Base64.decode(load.data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h2>文章一</h2>"));
        assertTrue(html, html.contains("内容一，第#1条，约占50%"));
    }

    @Test
    public void entryOpensTheIllnessPage() {
        Intent intent = new Intent().putExtra("buwei", Buwei.getList().get(2));
        BuweiListActivity list = start(BuweiListActivity.class, intent);
        // Position 1 picks 水痘, the second 皮肤 entry, as the page checks confirm; this list has no
        // disabled first row.
        list.listView.performItemClick(null, 1, 0);
        ViewActivity view = start(ViewActivity.class, shadowOf(list).getNextStartedActivity());
        ViewFragment fragment = (ViewFragment) view.getSupportFragmentManager().findFragmentByTag("viewFragment");
        String html = shadowOf((WebView) fragment.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h2>水痘</h2>"));
        // Headings are checked against DATA's columns: 别名 shows the cname column 水花 and 是否医保 the
        // yibao column 否.
        assertTrue(html, html.contains("<tr><th>别名</th><td>水花</td></tr>"));
        assertTrue(html, html.contains("<tr><th>是否医保</th><td>否</td></tr>"));
        assertTrue(html, html.contains("发热、皮疹"));
    }

    @Test
    public void backTwiceLeavesHome() {
        MainActivity main = home();
        // The two presses come back to back, so no time limit between them is exercised here.
        main.onBackPressed();
        assertEquals("再按一次退出小儿百科", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
