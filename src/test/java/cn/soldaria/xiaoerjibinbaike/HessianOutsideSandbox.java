/*
 * Keeps the default Android setup and adds com.caucho. to the packages Robolectric does not
 * acquire, so those classes load from the ordinary class loader, uninstrumented.
 */
package cn.soldaria.xiaoerjibinbaike;

import javax.inject.Inject;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Keeps Hessian out of Robolectric's sandbox, where its client and server calls fail.
 */
public class HessianOutsideSandbox extends AndroidConfigurer {

    @Inject
    public HessianOutsideSandbox(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        super.configure(builder, interceptors);
        // The trailing dot limits the match to com.caucho and its subpackages.
        builder.doNotAcquirePackage("com.caucho.");
    }
}
