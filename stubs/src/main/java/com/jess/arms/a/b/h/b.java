// Stand-in for MVPArms (com.jess.arms): Retrofit configuration hook.
package com.jess.arms.a.b.h;

import android.content.Context;

import retrofit2.Retrofit;

public interface b {
    void a(Context context, Retrofit.Builder builder);
}
