// Stand-in for MVPArms (com.jess.arms): ConfigModule, found through the manifest meta-data.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.p;
import com.jess.arms.base.delegate.AppLifecycles;

import java.util.List;

public interface g_2 {
    void a(@NonNull Context context, @NonNull p.b builder);

    void b(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
