/*
 * Builds the home screen: a header with a grid of Buwei categories and a search box sits above a
 * list of articles. Articles cached under "articles" appear first, then LoadData fetches a page;
 * on page 1 it refreshes the cache and replaces the rows. A search runs SearchData, which fetches
 * the first 50 matching entries and opens SearchListActivity only when at least one comes back.
 * Tapping an article opens ArticleActivity, and a second back press within two seconds finishes
 * the screen.
 */
package cn.soldaria.xiaoerjibinbaike;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.soldaria.xiaoerjibinbaike.builder.ArticleBuilder;
import cn.soldaria.xiaoerjibinbaike.builder.BuWeiBuilder;
import cn.soldaria.xiaoerjibinbaike.domain.Buwei;
import cn.soldaria.xiaoerjibinbaike.utils.RpcUtils;

import com.lannedor.adapter.RenderAdapter;
import com.lannedor.cache.DataCache;
import com.lannedor.widget.MyGridView;
import com.aldaza.ad_client.util.Utils;
import com.evvalio.study.data.dto.XaioErArticleRpc;
import com.evvalio.study.data.dto.XaioErBaiKeRpc;
import com.evvalio.study.data.entity.XaioErArticle;
import com.evvalio.study.data.entity.XaioErBaiKe;
import com.evvalio.study.data.service.XaioErArticleService;
import com.evvalio.study.data.service.XaioErBaiKeService;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActionBarActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Backs the category grid inside the header, not the ListView.
     */
    RenderAdapter<Buwei> adapter;
    /**
     * Backs the article ListView, below the header.
     */
    RenderAdapter<XaioErArticle> articleadapter;
    /**
     * LoadData reads it to decide whether to write the cache and clear rows. LoadData and
     * SearchData both advance it after a non-null answer.
     */
    private int page = 1;
    private int pagesize = 50;
    ListView listView;
    MyGridView myGridView;
    View view;
    EditText editText;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        new Utils.getBanner().execute(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = (ListView) findViewById(R.id.listView);

        BuWeiBuilder buWeiBuilder = new BuWeiBuilder(this);
        adapter = new RenderAdapter<Buwei>(this,buWeiBuilder);
        // The category list is fixed and filled once, with no network request.
        adapter.addAll(Buwei.getList());
        getSupportActionBar().setTitle("首页");


        // The header is inflated without a parent. addHeaderView runs before setAdapter, which
        // older ListView versions require. The header is not selectable, so a tap on it opens no
        // article.
        view = LayoutInflater.from(this).inflate(R.layout.header,null);
        myGridView = (MyGridView) view.findViewById(R.id.myGridView);
        myGridView.setAdapter(adapter);

        editText = (EditText) view.findViewById(R.id.editText);
        button = (Button) view.findViewById(R.id.button);
        button.setOnClickListener(this);

        ArticleBuilder builder = new ArticleBuilder(this);
        articleadapter = new RenderAdapter<XaioErArticle>(this,builder);
        // Cached articles are shown before the network answers, and a null result leaves the list
        // empty.
        ArrayList<XaioErArticle> lists = new DataCache<XaioErArticle>().load(this,"articles");
        if(lists!=null){
            articleadapter.addAll(lists);
        }
        // Only the articles are listed through articleadapter. The header counts as list position
        // 0, which onItemClick must skip.
        listView.addHeaderView(view, null, false);
        listView.setAdapter(articleadapter);
        listView.setOnItemClickListener(this);
        // Runs with page still at 1, so the answer clears the cached rows and rewrites the cache.
        new LoadData().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // An empty box starts no search.
        String key = editText.getText().toString();
        if(key!=null && key.length()>0){

            new SearchData().execute(key);
        }

    }



    @Override
    public void onBackPressed() {

        exitApp();
    }

    protected void showButtomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starting at 0 makes the first press always show the toast, since the current time minus 0 is
     * far above 2000.
     */
    private long exitTime = 0L;

    private Handler handler = new Handler();

    // A second back press within two seconds closes the activity
    private void exitApp() {
        // Example: a first press at t=10000 shows the toast and stores 10000. A press at 11500
        // gives 1500, which is not above 2000, so the screen finishes. A press at 12500 instead
        // gives 2500, which shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showButtomToast("再按一次退出小儿百科");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * The whole answer travels as a serializable extra, so the next screen shows the first page
     * without fetching it again.
     */
    public void startSearchList(XaioErBaiKeRpc baikes, String key) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("baikes",baikes);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The grid in the header has its own adapter and no listener set here; this check limits
        // the handling to the article list.
        if(adapterView.getId() == R.id.listView){
            // The header shifts every row by one. For example, the first article sits at position
            // 1, and 1 - 1 = 0 is its adapter index.
            XaioErArticle article = articleadapter.getData(position - listView.getHeaderViewsCount());
            Intent intent  = new Intent(this,ArticleActivity.class);
            intent.putExtra("article",article);
            startActivity(intent);
        }
    }


    public class SearchData extends AsyncTask<String,Void, XaioErBaiKeRpc>{

        /**
         * Created in onPreExecute on the UI thread and dismissed in onPostExecute, so it covers
         * the whole request.
         */
        private ProgressDialog dialog;
        private String key;

        @Override
        protected XaioErBaiKeRpc doInBackground(String... keys) {
            // Kept in a field because onPostExecute needs the query to pass it on.
            key = keys[0];
            XaioErBaiKeService service = RpcUtils.get(XaioErBaiKeService.class);
            // Always page 1 with 50 rows, which is why SearchListActivity starts its own paging at
            // page 2 with the same size.
            return service.pageZhengZhaung(key, 1,50);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(MainActivity.this, "信息提示", "正在为你搜索数据");
        }

        @Override
        protected void onPostExecute(XaioErBaiKeRpc xaioErBaiKeRpc) {
            super.onPostExecute(xaioErBaiKeRpc);
            dialog.dismiss();
            if(xaioErBaiKeRpc!=null){
                List<XaioErBaiKe> list = xaioErBaiKeRpc.getList();
                // A null or empty result opens nothing, and the user only sees the dialog close.
                if(list!=null && list.size()>0){
                    startSearchList(xaioErBaiKeRpc,key);
                }
                page++;
            }
        }
    }

    public class LoadData extends AsyncTask<Void,Void, XaioErArticleRpc>{


        @Override
        protected XaioErArticleRpc doInBackground(Void... params) {
            XaioErArticleService service = RpcUtils.get(XaioErArticleService.class);
            XaioErArticleRpc rpc = service.page(page,pagesize);
            if(rpc!=null){
                List<XaioErArticle> list = rpc.getList();
                // Only page 1 is cached, matching the "articles" key read in onCreate.
                if(list!=null && page == 1){
                    ArrayList<XaioErArticle> datas = new ArrayList<>();
                    datas.addAll(list);
                    new DataCache<XaioErArticle>().save(MainActivity.this, datas, "articles");
                }
            }
            return rpc;
        }

        @Override
        protected void onPostExecute(XaioErArticleRpc xaioErArticleRpc) {
            super.onPostExecute(xaioErArticleRpc);
            if(xaioErArticleRpc!=null){
                List<XaioErArticle> list = xaioErArticleRpc.getList();
                if(list!=null){
                    if(page == 1){
                        articleadapter.clear();
                    }
                    articleadapter.addAll(list);
                    articleadapter.notifyDataSetChanged();
                }
                page++;
            }
        }
    }
}
