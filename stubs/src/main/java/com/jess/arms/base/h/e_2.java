// Stand-in for MVPArms (com.jess.arms): AppLifecycles, hooks into the Application's life.
package com.jess.arms.base.h;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface e_2 {
    /** attachBaseContext */
    void a(@NonNull Context base);

    /** onCreate */
    void a(@NonNull Application application);

    /** onTerminate */
    void b(@NonNull Application application);
}
