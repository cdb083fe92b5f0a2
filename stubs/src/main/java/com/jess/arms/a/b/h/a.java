// Stand-in for MVPArms (com.jess.arms): OkHttp client configuration hook.
package com.jess.arms.a.b.h;

import android.content.Context;

import okhttp3.OkHttpClient;

public interface a {
    void a(Context context, OkHttpClient.Builder builder);
}
