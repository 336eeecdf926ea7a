/*
 * Starts the home screen and waits for its tasks through start, then prints the action bar title,
 * each grid cell's label and every article title, asserting nothing.
 */
package cn.soldaria.xiaoerjibinbaike;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher activity under Robolectric, against the RPC server that -Drpc.url names,
 * and prints what the home screen shows. Left out of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    @Test
    public void start() {
        MainActivity main = start(MainActivity.class, null);
        System.out.println(main.getSupportActionBar().getTitle());
        for (int i = 0; i < main.myGridView.getChildCount(); i++) {
            TextView name = (TextView) main.myGridView.getChildAt(i).findViewById(R.id.title);
            // Brackets make an empty or blank label visible.
            System.out.println("[" + name.getText() + "]");
        }
        for (int i = 0; i < main.articleadapter.getCount(); i++) {
            System.out.println(main.articleadapter.getData(i).getTitle());
        }
    }
}
