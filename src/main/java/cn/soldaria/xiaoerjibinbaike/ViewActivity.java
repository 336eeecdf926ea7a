/*
 * Opens one entry received under the intent key "baike". It hides the action bar, passes the same
 * object on in a Bundle under the same key, and adds a ViewFragment to frame_container with the
 * tag "viewFragment".
 */
package cn.soldaria.xiaoerjibinbaike;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import cn.soldaria.xiaoerjibinbaike.fragment.ViewFragment;

import com.aldaza.ad_client.util.Utils;
import com.evvalio.study.data.entity.XaioErBaiKe;

public class ViewActivity extends ActionBarActivity {


    private TextView content;
    XaioErBaiKe baike;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new Utils.getBanner().execute(this);

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_view);
        baike = (XaioErBaiKe) getIntent().getSerializableExtra("baike");
        ViewFragment viewFragment = new ViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baike",baike);
        viewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_container,viewFragment,"viewFragment").commit();
    }

}
