/*
 * Shows search results handed over by MainActivity: the first page comes in the intent under
 * "baikes", with the query under "key". Since that page is already loaded, paging continues from
 * 2. A pull-to-refresh sets page to 1 and runs LoadData, which fetches with the same query and
 * page size. On page 1 it clears the rows and refills them. Tapping a row opens ViewActivity with
 * the entry under "baike". The screen reuses the activity_buwei_list layout.
 */
package cn.soldaria.xiaoerjibinbaike;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.soldaria.xiaoerjibinbaike.builder.BuweiInfoBuilder;
import cn.soldaria.xiaoerjibinbaike.domain.Buwei;
import cn.soldaria.xiaoerjibinbaike.utils.RpcUtils;

import com.lannedor.adapter.RenderAdapter;
import com.evvalio.study.data.dto.XaioErBaiKeRpc;
import com.evvalio.study.data.entity.XaioErBaiKe;
import com.evvalio.study.data.service.XaioErBaiKeService;

import java.util.List;

public class SearchListActivity extends ActionBarActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    RenderAdapter<XaioErBaiKe> adapter;
    Buwei buwei;
    String key;
    XaioErBaiKeRpc baikes;
    ListView listView;
    /**
     * Set to 2 in onCreate because the intent already holds page 1. onRefresh sets it back to 1.
     */
    private int page;
    /**
     * Equals the 50 rows MainActivity requests, so page 2 starts where the first page ended.
     */
    private int pagesize = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buwei_list);
        baikes = (XaioErBaiKeRpc)getIntent().getSerializableExtra("baikes");
        key = getIntent().getStringExtra("key");
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        listView = (ListView) findViewById(R.id.listView);
        BuweiInfoBuilder buweiInfoBuilder = new BuweiInfoBuilder(this);
        adapter = new RenderAdapter<XaioErBaiKe>(this,buweiInfoBuilder);
        // MainActivity opens this screen only when this list is non-null and non-empty.
        adapter.addAll(baikes.getList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        page = 2;
    }


    private SwipeRefreshLayout swipeLayout;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        XaioErBaiKe baike = adapter.getData(position);
        Intent intent  = new Intent(this,ViewActivity.class);
        intent.putExtra("baike",baike);
        startActivity(intent);
    }

    /**
     * Fetches one page for the stored query. It is started only from onRefresh.
     */
    public class LoadData extends AsyncTask<Buwei,Void, XaioErBaiKeRpc>{


        @Override
        protected XaioErBaiKeRpc doInBackground(Buwei... buweis) {
            XaioErBaiKeService service = RpcUtils.get(XaioErBaiKeService.class);
            // The Buwei argument is not read: the query comes from the key field and the paging
            // from page.
            return service.pageZhengZhaung(key,page,pagesize);
        }

        @Override
        protected void onPostExecute(XaioErBaiKeRpc xaioErBaiKeRpc) {
            super.onPostExecute(xaioErBaiKeRpc);
            // The refresh spinner stops on any answer, a failed one included.
            swipeLayout.setRefreshing(false);
            if(xaioErBaiKeRpc!=null){
                List<XaioErBaiKe> list = xaioErBaiKeRpc.getList();
                if(list!=null){
                    // Page 1 is only reached through pull-to-refresh. The shown rows are cleared.
                    if(page==1){
                        adapter.clear();
                    }
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The page advances after each non-null answer, even when its list is null.
                page++;
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        new LoadData().execute(buwei);
    }
}
