/*
 * Lists the entries for one Buwei received under the intent key "buwei". Rows cached under "buwei"
 * plus the name are shown at once, and then LoadData fetches a page from the service on a
 * background thread. LoadData saves that page back under the same cache key and replaces the rows
 * on page 1. The page field is shared between the activity and LoadData: a pull-to-refresh resets
 * it to 1 and reloads. Tapping a row opens ViewActivity with the entry under "baike".
 */
package cn.soldaria.xiaoerjibinbaike;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.soldaria.xiaoerjibinbaike.builder.BuweiInfoBuilder;
import cn.soldaria.xiaoerjibinbaike.domain.Buwei;
import cn.soldaria.xiaoerjibinbaike.utils.RpcUtils;

import com.lannedor.adapter.RenderAdapter;
import com.lannedor.cache.DataCache;
import com.evvalio.study.data.dto.XaioErBaiKeRpc;
import com.evvalio.study.data.entity.XaioErBaiKe;
import com.evvalio.study.data.service.XaioErBaiKeService;

import java.util.ArrayList;
import java.util.List;

public class BuweiListActivity extends ActionBarActivity implements SwipeRefreshLayout.OnRefreshListener,AdapterView.OnItemClickListener{

    RenderAdapter<XaioErBaiKe> adapter;
    Buwei buwei;
    /**
     * Starts at 1 and is reset to 1 by onRefresh, so every load started in this class asks for
     * page 1. The onPostExecute method moves it on after each non-null answer.
     */
    private int page = 1;
    /**
     * Each request asks for up to 100 entries.
     */
    private int pagesize = 100;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buwei_list);
        buwei = (Buwei) getIntent().getSerializableExtra("buwei");
        getSupportActionBar().setTitle(buwei.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        listView = (ListView) findViewById(R.id.listView);
        BuweiInfoBuilder buweiInfoBuilder = new BuweiInfoBuilder(this);
        adapter = new RenderAdapter<XaioErBaiKe>(this,buweiInfoBuilder);
        // A null result is skipped, so the list starts empty until the first load returns.
        ArrayList<XaioErBaiKe> lists = new DataCache<XaioErBaiKe>().load(this,"buwei"+buwei.getName());
        if(lists!=null){
            adapter.addAll(lists);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The cached rows stay visible while this request runs, and its result replaces them.
        new LoadData().execute(buwei);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu handling by the superclass comes first. Only an unhandled Home (up arrow) item is
        // turned into a back press.
        boolean handled = super.onOptionsItemSelected(item);
        if(!handled){
            if(item.getItemId()== android.R.id.home){
                back();
                return true;
            }
        }

        return handled;
    }

    void back(){
        onBackPressed();
    }

    private SwipeRefreshLayout swipeLayout;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // No header view is added to this list, so the position indexes the adapter directly.
        XaioErBaiKe baike = adapter.getData(position);
        Intent intent  = new Intent(this,ViewActivity.class);
        intent.putExtra("baike",baike);
        startActivity(intent);
    }

    /**
     * Fetches one page of entries for a Buwei. The network call and the cache write run off the UI
     * thread, and only onPostExecute touches the views.
     */
    public class LoadData extends AsyncTask<Buwei,Void,XaioErBaiKeRpc>{


        @Override
        protected XaioErBaiKeRpc doInBackground(Buwei... buweis) {
            Buwei b = buweis[0];
            XaioErBaiKeService service = RpcUtils.get(XaioErBaiKeService.class);
            XaioErBaiKeRpc rpc = service.pageByBuWei(b.getName(),page,pagesize);
            if(rpc!=null && rpc.getList()!=null){
                ArrayList<XaioErBaiKe> data = new ArrayList<>();
                data.addAll(rpc.getList());
                // The key matches the one read in onCreate, so the next visit shows these rows
                // before the network answers.
                new DataCache<XaioErBaiKe>().save(BuweiListActivity.this, data, "buwei" + buwei.getName());
            }
            return rpc;
        }

        @Override
        protected void onPostExecute(XaioErBaiKeRpc xaioErBaiKeRpc) {
            super.onPostExecute(xaioErBaiKeRpc);
            // The refresh spinner stops on any answer, a failed one included.
            swipeLayout.setRefreshing(false);
            if(xaioErBaiKeRpc!=null){
                List<XaioErBaiKe> list = xaioErBaiKeRpc.getList();
                if(list!=null){
                    // Page 1 means the first load or a pull-to-refresh. The cached or old rows are
                    // dropped before appending.
                    if(page == 1){
                        adapter.clear();
                    }
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The page advances even when the answer carries no list.
                page++;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 first makes onPostExecute clear the old rows instead of appending to
        // them.
        page = 1;
        new LoadData().execute(buwei);
    }
}
