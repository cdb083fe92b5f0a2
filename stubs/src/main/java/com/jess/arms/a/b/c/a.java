// Stand-in for MVPArms (com.jess.arms): Gson configuration hook.
package com.jess.arms.a.b.c;

import android.content.Context;

import com.google.gson.GsonBuilder;

public interface a {
    void a(Context context, GsonBuilder builder);
}
