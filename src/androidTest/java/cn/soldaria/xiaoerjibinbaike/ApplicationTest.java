/*
 * Runs the platform's instrumented application test harness against the plain Application class.
 */
package cn.soldaria.xiaoerjibinbaike;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
